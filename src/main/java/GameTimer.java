/*
 * Drives the game clock: on each run while gameFlag is 0, it raises count and repaints the canvas,
 * which moves the phases on. In GAME_BLACK it does not repaint but fails the player's turn once
 * count passes 6, and in GAME_OVER it repaints only below 14.
 */
import java.util.TimerTask;

public class GameTimer extends TimerTask{

	GameMain gameMain;       //GameMain 처리
	int count,score;
	
	public GameTimer(GameMain gameMain){
		this.gameMain=gameMain;
		count=0;
		score=0;
	}//GameTimer

	public void run(){
		if(gameMain.gameFlag==0) //게임이 시작됫을 때
		{
			count++;
			if(gameMain.gameCanvas.gameCount==GameCanvas.GAME_BLACK)
			{
				if(count>6)
				{													
					gameMain.gameCanvas.gameCount=GameCanvas.GAME_FAIL;
					gameMain.gameCanvas.repaint();
					count=0;
					gameMain.gameCanvas.gameCode=3;//아무것도 아닌 값;
					gameMain.gameCanvas.keyCount=0;
					gameMain.gameCanvas.heartCount--;
				}
			}//if
			else
			{
				if(gameMain.gameCanvas.gameCount==GameCanvas.GAME_OVER)
				{
					
					if(count<14) 
						gameMain.gameCanvas.repaint();
				}
				else
				{
					gameMain.gameCanvas.repaint();//리패인트를 호출한다.
				}
			}//else
		}//if
	}//run	
}//GameTimer
