import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

/**
 * Holds the game's screens, timers, sounds and high scores; gameControl() switches screens by
 * gameFlag (0 game, 1 exit, 2 menu or score board, 3 new game, 4 pause).
 */
public class GameMain{

	Display display;
	GameMIDlet gameMIDlet;
	int gameFlag,loadingCount,totalScore,rank;
	boolean resumeFlag;          //메뉴에서 이어하기를 보여줄지
	GameCanvas gameCanvas;
	GameImageLoader gameImg;
	GameTimer gameTimer;
	TitleCanvas titleCanvas;
	ScoreBoard scoreBoard;
	Loading loading;
	Timer timer=new Timer();
	GameSound[] mp=new GameSound[4];
	/**
	 * Saved high scores, best first.
	 */
	int[] highScore=new int[5];

	public GameMain(Display display,GameMIDlet gameMIDlet){
		this.display=display;
		this.gameMIDlet=gameMIDlet;
		mp[0]=new GameSound("/snd/success.wav");//성공
		mp[1]=new GameSound("/snd/gameover.wav");//게임오버
		mp[2]=new GameSound("/snd/fail.wav");//실패
		mp[3]=new GameSound("/snd/ready.wav");//레디
		//저장된 최고 점수를 읽는다
		try{
			RecordStore rs=RecordStore.openRecordStore("score",false);
			DataInputStream in=new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
			for(int i=0;i<highScore.length;i++)
				highScore[i]=in.readInt();
			rs.closeRecordStore();
		}
		catch(Exception e){}//저장된 기록이 없으면 0점으로 시작
	}//GameMain

	public void gameControl(){
		if(gameFlag==3)//새 게임: 하던 게임을 버리고 로딩부터
		{
			// Loading keeps a GameCanvas and GameTimer it finds, and a cancelled TimerTask can't
			// be scheduled again.
			if(gameTimer!=null)
				gameTimer.cancel();
			gameTimer=null;
			gameCanvas=null;
			if(titleCanvas==null)
				titleCanvas=new TitleCanvas(this);
			loading=new Loading(this);
			gameFlag=0;
			display.setCurrent(titleCanvas);
			timer.schedule(loading,0,100);
		}
		else if(gameFlag==0)//이어하기
		{
			display.setCurrent(gameCanvas);
		}
		else if(gameFlag==1)//종료
		{
			gameMIDlet.destroyApp(true);
			gameMIDlet.notifyDestroyed();
		}
	}//gameControl

	/**
	 * Places totalScore among the high scores and returns its rank, 1 for the best; an equal
	 * score shares the rank of the saved one.
	 */
	public int scoreCal(){
		int r=0;
		while(r<highScore.length&&highScore[r]>totalScore)
			r++;
		for(int i=highScore.length-1;i>r;i--)
			highScore[i]=highScore[i-1];
		if(r<highScore.length)
			highScore[r]=totalScore;
		return r+1;
	}//scoreCal

	public void saveRMS(){
		try{
			ByteArrayOutputStream bout=new ByteArrayOutputStream();
			DataOutputStream out=new DataOutputStream(bout);
			for(int i=0;i<highScore.length;i++)
				out.writeInt(highScore[i]);
			byte[] data=bout.toByteArray();
			RecordStore rs=RecordStore.openRecordStore("score",true);
			if(rs.getNumRecords()==0)
				rs.addRecord(data,0,data.length);
			else
				rs.setRecord(1,data,0,data.length);
			rs.closeRecordStore();
		}
		catch(Exception e){}//저장 실패는 게임을 막지 않는다
	}//saveRMS
}//GameMain
