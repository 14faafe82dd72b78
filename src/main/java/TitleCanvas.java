import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the loading progress while Loading runs, and otherwise the menu: Resume (only while
 * resumeFlag is true), New game, Exit.
 */
public class TitleCanvas extends Canvas{

	GameMain gameMain;
	String[] menuName={"Resume","New game","Exit"};
	int menuCount;   //선택된 메뉴 (0 이어하기, 1 새 게임, 2 종료)

	public TitleCanvas(GameMain gameMain){
		this.gameMain=gameMain;
	}//TitleCanvas

	/**
	 * Each time the menu shows, the choice starts at its first entry.
	 */
	protected void showNotify(){
		menuCount=gameMain.resumeFlag?0:1;
	}//showNotify

	public void paint(Graphics g){
		g.setColor(0,0,0);
		// The whole screen is cleared; what is drawn keeps to the game's 128x160.
		g.fillRect(0,0,getWidth(),getHeight());
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		if(gameMain.loading!=null)//로딩 중
		{
			g.setColor(254,174,22);
			g.drawString("Loading",64,60,Graphics.HCENTER|Graphics.TOP);
			g.setColor(254,255,255);
			g.drawRect(24,80,80,10);
			g.fillRect(24,80,Math.min(gameMain.loadingCount,10)*8,10);
			return;
		}
		for(int i=gameMain.resumeFlag?0:1;i<3;i++)
		{
			if(i==menuCount)
				g.setColor(254,174,22);
			else
				g.setColor(254,255,255);
			g.drawString(menuName[i],64,40+i*30,Graphics.HCENTER|Graphics.TOP);
		}
	}//paint

	protected void keyPressed(int keyCode){
		if(gameMain.loading!=null)//로딩 중에는 키를 무시
			return;
		if((keyCode==-1||keyCode==KEY_NUM2)&&menuCount>(gameMain.resumeFlag?0:1))
			menuCount--;
		else if((keyCode==-2||keyCode==KEY_NUM8)&&menuCount<2)
			menuCount++;
		else if(keyCode==-5)
		{
			if(menuCount==0)//이어하기
				gameMain.gameFlag=0;
			else if(menuCount==1)//새 게임
				gameMain.gameFlag=3;
			else//종료
				gameMain.gameFlag=1;
			gameMain.gameControl();
		}
		repaint();
	}//keyPressed
}//TitleCanvas
