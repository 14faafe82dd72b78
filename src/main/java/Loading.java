/*
 * Steps through loading one run at a time. At loadingCount 1 it makes the image set, at 5 the
 * GameCanvas and at 7 the GameTimer, each only if still null, and every run repaints the title.
 * Once the count passes 10, it schedules GameTimer every 400 ms, shows the canvas, resets the
 * count and cancels itself.
 */
import java.util.TimerTask;

public class Loading extends TimerTask{

	GameMain gameMain;

	public Loading(GameMain gameMain){
		this.gameMain=gameMain;
		gameMain.totalScore=0;
	}

	public void run(){
		
		if(gameMain.loadingCount==1 )//카운트가 1일때 이미지 로딩
		{
			if(gameMain.gameImg==null) 
				gameMain.gameImg=new GameImageLoader();
		}
		else if(gameMain.loadingCount==5) // 카운트가 5일때
		{
  			if(gameMain.gameCanvas==null) 
				gameMain.gameCanvas=new GameCanvas(gameMain);
//게임 중 화면을 인스턴스화 한다.
		}
		else if(gameMain.loadingCount==7)
		{
			if(gameMain.gameTimer==null)
				gameMain.gameTimer=new GameTimer(gameMain);
		}
		gameMain.titleCanvas.repaint();//타이틀 리패인트 호출
		if(gameMain.loadingCount>10)
		{
			
			gameMain.timer.schedule(gameMain.gameTimer,0,400);
			gameMain.display.setCurrent(gameMain.gameCanvas);
			gameMain.loadingCount=0;
			gameMain.loading.cancel();
			gameMain.loading=null;
			gameMain.titleCanvas=null;
			System.gc();
		}
		gameMain.loadingCount++;
	}//run
}//Loading
