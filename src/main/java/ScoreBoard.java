import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Shown after GAME OVER: the final score and its rank among the high scores; a key leads on to
 * the menu.
 */
public class ScoreBoard extends Canvas{

	GameMain gameMain;
	int rank;   //GameCanvas가 scoreCal()로 정한 순위

	public ScoreBoard(GameMain gameMain){
		this.gameMain=gameMain;
	}//ScoreBoard

	public void paint(Graphics g){
		g.setColor(0,0,0);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		g.setColor(254,174,22);
		g.drawString("Score",64,25,Graphics.HCENTER|Graphics.TOP);
		g.drawString("Rank",64,85,Graphics.HCENTER|Graphics.TOP);
		g.setColor(254,255,255);
		g.drawString(String.valueOf(gameMain.totalScore),64,50,Graphics.HCENTER|Graphics.TOP);
		g.drawString(String.valueOf(rank),64,110,Graphics.HCENTER|Graphics.TOP);
	}//paint

	protected void keyPressed(int keyCode){
		if(gameMain.titleCanvas==null)
			gameMain.titleCanvas=new TitleCanvas(gameMain);
		gameMain.display.setCurrent(gameMain.titleCanvas);
	}//keyPressed
}//ScoreBoard
