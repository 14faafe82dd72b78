/*
 * Runs the game screen of a call-and-repeat game: one figure shows a random run of arm or face
 * moves, and the player repeats them with keys on the other figure. gameCount holds the phase.
 * GameTimer raises gameMain.gameTimer.count and calls repaint, so paint both draws a phase and
 * moves it on: READY, HOLE, BLACK, then SUC or FAIL, and OVER once the hearts are gone. keyPressed
 * records a move and sets keyFlag; drawBlack, run inside the next paint, checks that move against
 * pattern. All drawing goes through gx, which only paint creates, so the draw helpers work only
 * when called from paint.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements CommandListener{
	
	GameMain gameMain;
	Random random=new Random();
	Image[] keyImg=new Image[5];
	Image copy;// 버퍼용 이미지 선언
	Graphics gx;
	/**
	 * Both commands are labelled Menu, and commandAction tells them apart by object: on the level
	 * screen menuCmd starts the game while mCmd goes to the title.
	 */
	Command menuCmd=new Command("Menu",Command.BACK,1);
	Command mCmd=new Command("Menu",Command.BACK,0);
	/**
	 * Phase codes kept in gameCount; GameTimer also compares gameCount against GAME_BLACK and
	 * GAME_OVER.
	 */
	static short GAME_INI=0;
	static short GAME_READY=1;
	static short GAME_HOLE=2;
	static short GAME_FAIL=3;
	static short GAME_BLACK=4;
	static short GAME_SUC=5;
	static short GAME_OVER=7;
	static short GAME_EVENT=8;
	/**
	 * levelFlag false is Easy and true is Hard, as drawStart shows. The plain left/right/face
	 * flags give the pose of the figure drawHole draws, and the b-prefixed ones that of the
	 * player's figure; each flip of a flag is one move.
	 */
	boolean oneTimeFlag,levelFlag,keyFlag,reStartFlag,
		leftFlag,rightFlag,faceFlag,bleftFlag,brightFlag,bfaceFlag;
	/**
	 * gameCode is the player's last move: 0 left, 1 right, 2 face, 3 none. stageCount is moves per
	 * round and starts at 1, and keyCount counts the player's moves this round. BGY, faceY, backY
	 * and armY are pixel offsets for the ground and the figures.
	 */
	int gameCount,heartCount,stageCount,
		levelCount,keyCount,gameCode,BGY,faceY,backY,armY;
	
	/**
	 * Moves of the current round, written at indices 1 to stageCount during GAME_HOLE and read
	 * back by drawBlack with keyCount as the index; this class never writes index 0.
	 */
	int[] pattern=new int[50];
	/**
	 * The last tick whose move (GAME_HOLE) or points (GAME_SUC) were taken, so that a repaint
	 * between ticks takes none; 0 again when the phase ends.
	 */
	int tickCount;

	//클래스생성자
	public GameCanvas(GameMain gameMain){
		
		this.gameMain=gameMain;
		oneTimeFlag=true; //화면 모양의 메모리 유지(일회용)
		gameCount=GAME_INI;
		// Three lives; drawHeart shows one heart per remaining life.
		heartCount=3;
		stageCount=1;
		gameCode=3;




		
		//이미지 객체 가져오기
		try{
			// The empty catch means a failed load leaves that entry and every later one null.
			keyImg[0]=Image.createImage("/img/top.png");
			keyImg[1]=Image.createImage("/img/left.png");
			keyImg[2]=Image.createImage("/img/right.png");
			keyImg[3]=Image.createImage("/img/menu/select.png");
			keyImg[4]=Image.createImage("/img/menu/command.png");
		}
		catch (IOException e){}

		// The canvas is its own listener, so both commands reach commandAction.
		this.addCommand(menuCmd);
		this.addCommand(mCmd);
		this.setCommandListener(this);
		
	}

	protected void showNotify(){
		reStartFlag=true;
	}//showNotify()

	public void commandAction(Command c,Displayable s){

	// 커맨트버튼 입력을 받아 처리
		if(gameCount==GAME_INI)
		{
			if(c==menuCmd)
			{
				gameCount=GAME_READY;
				// Resetting the tick lets drawReady show READY for ticks 0 to 2 before it hands
				// over to GAME_HOLE.
				gameMain.gameTimer.count=0;
		// 게임이 시작되면 mp3재생
				gameMain.mp[3].start();
			}
			else if(c==mCmd)
			{
				// gameFlag 2 is not 0, so GameTimer stops counting while the title is shown.
				gameMain.resumeFlag=true;
				gameMain.gameFlag=2;
				if(gameMain.titleCanvas==null) 
					gameMain.titleCanvas=new TitleCanvas(gameMain);
				gameMain.display.setCurrent(gameMain.titleCanvas);
			}
		}
		else
		{
			if(c==menuCmd||c==mCmd)//게임중에 메뉴 눌렀을때
			{
				// gameFlag 4 is the pause that key -8 sets; Menu while paused resumes instead of
				// leaving.
				if(gameMain.gameFlag==4)//정지상태이면
				{
				 	gameMain.gameFlag=0;
					repaint();
				}
				else//다른상태이면
				{
					gameMain.resumeFlag=true;
					gameMain.gameFlag=2;
					if(gameMain.titleCanvas==null) 
						gameMain.titleCanvas=new TitleCanvas(gameMain);
					gameMain.display.setCurrent(gameMain.titleCanvas);

				}
			}
		}	
	}//commandAction()


	protected void keyPressed(int keyCode){
		//버튼을 누르면 처리
		if(gameCount==GAME_INI)
		{
			// On the level screen these four keys only toggle between Easy and Hard, and -5 starts
			// the game the same way menuCmd does.
			if(keyCode==-1||keyCode==-2||keyCode==KEY_NUM2||keyCode==KEY_NUM8)
			{
				if(levelFlag)
					levelFlag=false;
				else
					levelFlag=true;
			}
			else if(keyCode==-5)
			{
				gameCount=GAME_READY;
				gameMain.gameTimer.count=0;
		//게임시작과 동시에 mp3재생 시작
				gameMain.mp[3].start();
			}
		}
		else if(gameCount==GAME_BLACK)
		{
			// Moves count only in GAME_BLACK and not while paused, so presses during the
			// demonstration do nothing.
			if(gameMain.gameFlag!=4)
			{
				// Each press flips the pose so repeating the same key still shows a change;
				// drawBlack checks gameCode against pattern[keyCount] in the paint that
				// serviceRepaints runs before the next key is taken.
				if(keyCode==-3||keyCode==KEY_NUM1)
				{
					if(bleftFlag) 
						bleftFlag=false;
					else
						bleftFlag=true;
					// keyCount rises before the check, so the first move is compared with
					// pattern[1], where GAME_HOLE stores the first move.
					keyCount++;
					gameCode=0;
					keyFlag=true;
					repaint();
				}
				else if(keyCode==-4||keyCode==KEY_NUM3)
				{
					if(brightFlag) 
						brightFlag=false;
					else 
						brightFlag=true;
					keyCount++;
					gameCode=1;
					keyFlag=true;
					repaint();
				}
				else if(levelFlag&&(keyCode==-1||keyCode==KEY_NUM2))
				{
					if(bfaceFlag)
						bfaceFlag=false;
					else
						bfaceFlag=true;
					keyCount++;
					gameCode=2;
					keyFlag=true;
					repaint();
				}
				else
				{
					// Any other key leaves keyFlag false, so drawBlack makes no check and the
					// GAME_BLACK timeout keeps running.
					gameCode=3;//다른 버튼은 무시됨
					keyFlag=false;
				}	
				serviceRepaints();
			}
				
		}
		// Checked in every phase: -8 toggles gameFlag between 4 and 0. While it is 4, GameTimer
		// stops counting and paint draws only the PAUSE box.
		if(keyCode==-8)
		{
			if(gameMain.gameFlag==4)
			{
				gameMain.gameFlag=0;
			}
			else
			{
				gameMain.gameFlag=4;
			}
			repaint();
		}
		else if(gameCount==GAME_OVER&&gameMain.gameTimer.count>15) 
		{
			// Runs only after the game-over animation: count must pass 15, which is 16 ticks or
			// about 6.4 seconds at the 400 ms period Loading sets.
			if(gameMain.scoreBoard==null) 
				gameMain.scoreBoard=new ScoreBoard(gameMain);
			// Copied here because the score lives in GameTimer, which is dropped below.
			gameMain.totalScore=gameMain.gameTimer.score;
//게임종료후 총점수를 계산한다.
			gameMain.rank=gameMain.scoreCal();
//게임종료후 순위를 계산
			gameMain.scoreBoard.rank=gameMain.rank;
			
			gameMain.resumeFlag=false;
			gameMain.gameFlag=2;
			gameMain.display.setCurrent(gameMain.scoreBoard);

//게임오버후 ScoreBoard화면으로 전환할 경우 현재 진행중인 게임중지, 게임관련 
//객체들 GC수집
			gameMain.gameTimer.cancel();
			// After this the canvas has no timer or images; Loading creates new ones only where
			// these fields are null.
			gameMain.gameTimer=null;
			gameMain.gameImg=null;
			gameMain.gameCanvas=null;
		}//if
	}//keyPressed
	
	public void paint(Graphics g){

		// Every frame is drawn into the 128x160 buffer image, made on the first paint, and then
		// copied to the Graphics passed in.
		if(oneTimeFlag){//가장처음 화면만 버퍼용 객체로 불러멤
			copy=Image.createImage(128,160);
			gx=copy.getGraphics();
			oneTimeFlag=false;
		}
		// The buffer still holds the last frame, so the PAUSE box is drawn over it and no phase
		// advances.
		if(gameMain.gameFlag==4)
		{
			gx.setColor(249,185,15);
			gx.fillRect(40,45,40,20);
			gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			gx.setColor(30,30,200);
			gx.drawString("PAUSE",60,50,Graphics.HCENTER|Graphics.TOP);
		}
		else if(gameCount==GAME_INI)
		{
			drawStart();//처음 시작할때의 화면
		}

		else if(gameCount==GAME_READY)
		{
			drawBG();
			drawHole();
			drawBlack();
			drawReady();//레디, 스타트 표시하는 함수
			// Cleared after drawing so both figures start each round in the neutral pose;
			// drawReady may already have switched the phase to GAME_HOLE by this point.
			bfaceFlag=brightFlag=bleftFlag=faceFlag=rightFlag=leftFlag=false;
		}//if
		else if(gameCount==GAME_HOLE)
		{
			// Ticks 0 and 1 only redraw; ticks 2 to stageCount+1 each add one move, once, e.g.
			// stageCount 2 fills pattern[1] and pattern[2].
			if(gameMain.gameTimer.count!=1&&gameMain.gameTimer.count>tickCount)//맨처음문제출제
			{
				tickCount=gameMain.gameTimer.count;
				int auto=0;
				if(levelFlag) 
					auto=getRand(3);   // 하드난이도는 패턴3개를 사용
				else 
					auto=getRand(2);// 이지난이도는 패턴2개
				pattern[gameMain.gameTimer.count-1]=auto;

				// The flag flips rather than being set, so two equal moves in a row still change
				// the pose.
				if(auto==0)
				{
					if(leftFlag) 
						leftFlag=false;
					else 
						leftFlag=true;
				}
				else if(auto==1)
				{
					if(rightFlag) 
						rightFlag=false;
					else 
						rightFlag=true;

				}
				else
				{
					if(faceFlag) 
						faceFlag=false;
					else 
						faceFlag=true;
				}

			}//if
			drawBG();
			drawHole();
			drawBlack();

			// The switch comes in the same paint that drew the last move, so that move is shown
			// before the player's turn begins.
			if(gameMain.gameTimer.count>=stageCount+1)
			{
				gameCount=GAME_BLACK;
				gameMain.gameTimer.count=0;
				tickCount=0;
			}//if
		}//else if
		else if(gameCount==GAME_BLACK)
		{
			
			drawBG();
			drawHole();
			drawBlack();
		}//else if
		else if(gameCount==GAME_FAIL)
		{
			drawBG();
			drawHole();
			drawBlack();
			// Extra face image drawn at the same x as black_2, over the player's figure, while the
			// failure lasts.
			gx.drawImage(gameMain.gameImg.line,75,57+faceY,Graphics.LEFT|Graphics.TOP);

			// FAIL lasts stageCount ticks, e.g. 3 ticks after a 3-move round, while drawBG shakes
			// the figures 3 pixels up or down on alternate ticks.
			if(gameMain.gameTimer.count==stageCount)
			{
				if(heartCount<=0) 
					gameCount=GAME_OVER;
				else 
				{
					gameCount=GAME_READY;
//레디로 넘어가서 레디 스타트할때 mp3를 재생한다
					gameMain.mp[3].start();
				}
				gameMain.gameTimer.count=0;
				faceY=backY=armY=0;
				// Each failure shortens the rounds by one move, but never below 1.
				if(stageCount>1) 
					stageCount--;
			}//if
		}//else if
		else if(gameCount==GAME_SUC)
		{
			
			drawBG();
			drawHole();
			drawBlack();
			// Points are added in drawBG. For example, with stageCount 2, ticks 1 and 2 score (2
			// points on Easy, 4 on Hard), then tick 2 starts the next demonstration.
			if(gameMain.gameTimer.count>=stageCount)
			{
				gameCount=GAME_HOLE;
				gameMain.gameTimer.count=0;
				tickCount=0;
				faceY=backY=armY=0;
			}//if
		}//else if
		else if(gameCount==GAME_OVER)
		{
			drawBG();
			drawHole();
			drawBlack();
			// Ticks 1 to 3 push the figures down by 150 (the back by 90 or 93), and tick 2 plays
			// mp[2]. Tick 4 resets the ground to BGY 0, ticks 5 to 11 bob the face by 3 pixels,
			// and tick 12 plays mp[1]. Any other tick draws the GAME OVER box, and GameTimer stops
			// repainting from tick 14.
			if(gameMain.gameTimer.count==1||gameMain.gameTimer.count==3)
			{
				faceY=150;
				backY=90;
				armY=150;
			}
			else if(gameMain.gameTimer.count==2)
			{
				faceY=150;
				backY=93;
				armY=150;
				gameMain.mp[2].start();
			}
			else if(gameMain.gameTimer.count==4)
			{
				BGY=0;
				faceY=0;
				backY=-3;
				armY=-3;
			}
			else if(gameMain.gameTimer.count==5||gameMain.gameTimer.count==7||gameMain.gameTimer.count==9)
			{
				faceY=3;
				backY=0;
				armY=0;
			}
			else if(gameMain.gameTimer.count==6||gameMain.gameTimer.count==8||gameMain.gameTimer.count==10
				||gameMain.gameTimer.count==11)
			{
				faceY=0;
			}
			else if(gameMain.gameTimer.count==12)
			{
				gameMain.mp[1].start();
//게임오버일때 mp3를 재생한다.
			}
			else
				drawEnd();


		}
		g.drawImage(copy,0,0,Graphics.LEFT|Graphics.TOP);
	}//paint

	public void drawStart()
	{
		gx.setColor(0,0,0);
		gx.fillRect(0,0,128,160);
		gx.setColor(254,174,22);
		gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		gx.drawString("Choose Level",64,25,Graphics.HCENTER|Graphics.TOP);
		// The chosen level is drawn in orange and the other in white.
		if(levelFlag) 
		{
			gx.drawString("Hard",64,92,Graphics.HCENTER|Graphics.TOP);
			gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			gx.setColor(254,255,255);
			gx.drawString("Easy",64,50,Graphics.HCENTER|Graphics.TOP);
		}
		else
		{
			gx.drawString("Easy",64,50,Graphics.HCENTER|Graphics.TOP);
			gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			gx.setColor(254,255,255);
			gx.drawString("Hard",64,92,Graphics.HCENTER|Graphics.TOP);
		}
		// Left and right icons sit between the labels, and left, top and right icons sit below
		// Hard, matching the moves each level accepts.
		gx.drawImage(keyImg[1],54,65,Graphics.HCENTER|Graphics.TOP);
		gx.drawImage(keyImg[2],74,65,Graphics.HCENTER|Graphics.TOP);
		gx.drawImage(keyImg[1],44,107,Graphics.HCENTER|Graphics.TOP);
		gx.drawImage(keyImg[0],64,107,Graphics.HCENTER|Graphics.TOP);
		gx.drawImage(keyImg[2],84,107,Graphics.HCENTER|Graphics.TOP);
	}//drawStart

	/**
	 * Hearts fill from the left: heartCount 2 draws at x 9 and 25, and 0 or less draws none.
	 */
	public void drawHeart()
	{
		if(heartCount>=3) 
			gx.drawImage(gameMain.gameImg.heart,40,4,Graphics.LEFT|Graphics.TOP);
		if(heartCount>=2) 
			gx.drawImage(gameMain.gameImg.heart,25,4,Graphics.LEFT|Graphics.TOP);
		if(heartCount>=1) 
			gx.drawImage(gameMain.gameImg.heart,9,4,Graphics.LEFT|Graphics.TOP);
	}//drawHeart

	/**
	 * Four digits, ones at x 93 and thousands at x 66: 1234 draws 4, 3, 2, 1 from right to left,
	 * and past 9999 only the last four digits show.
	 */
	public void drawNumber()
	{	
		gx.drawImage(gameMain.gameImg.num[gameMain.gameTimer.score%10],93,4,Graphics.LEFT|Graphics.TOP);
		gx.drawImage(gameMain.gameImg.num[gameMain.gameTimer.score/10%10],84,4,Graphics.LEFT|Graphics.TOP);
		gx.drawImage(gameMain.gameImg.num[gameMain.gameTimer.score/100%10],75,4,Graphics.LEFT|Graphics.TOP);
		gx.drawImage(gameMain.gameImg.num[gameMain.gameTimer.score/1000%10],66,4,Graphics.LEFT|Graphics.TOP);
	}//drawNumber
	public void drawBG()
	{
		gx.setColor(68,181,212);
		gx.fillRect(5,16,123,142);
		gx.setColor(148,125,30);
		gx.fillRect(5,70+BGY,123,88);
		gx.setColor(25,164,57);
		gx.fillRect(5,60+BGY,123,10);
		gx.drawImage(gameMain.gameImg.cloud,8,20,Graphics.LEFT|Graphics.TOP);
		gx.drawImage(gameMain.gameImg.mountain_1,5,60+BGY,Graphics.LEFT|Graphics.BOTTOM);
		gx.drawImage(gameMain.gameImg.mountain_2,123,60+BGY,Graphics.RIGHT|Graphics.BOTTOM);
		gx.setColor(227,172,41);
		gx.fillRect(49,16,39,142);
		gx.setColor(249,185,15);
		gx.fillRect(40,16,9,142);
		// During GAME_SUC and the first four game-over ticks, the seven holes, 19 pixels apart,
		// switch between y 18 and 28 on even and odd ticks; otherwise they stay at 18.
		if(gameCount==GAME_SUC||(gameCount==GAME_OVER&&gameMain.gameTimer.count<=4))
		{	
			if(gameMain.gameTimer.count%2==0)
			{
				for(int i=0;i<7;i++)
					gx.drawImage(gameMain.gameImg.hole,64,18+i*19,Graphics.HCENTER|Graphics.VCENTER);
			}
			else
			{
				for(int i=0;i<7;i++)
					gx.drawImage(gameMain.gameImg.hole,64,28+i*19,Graphics.HCENTER|Graphics.VCENTER);
			}
		}
		else
		{
			for(int i=0;i<7;i++)
				gx.drawImage(gameMain.gameImg.hole,64,18+i*19,Graphics.HCENTER|Graphics.VCENTER);
		}
		// In GAME_FAIL the shared offsets are overwritten on every paint, so drawHole and
		// drawBlack, drawn after this, shake by 3 pixels.
		if(gameCount==GAME_FAIL)
		{
			if(gameMain.gameTimer.count%2==0)
			{
				backY=armY=faceY=-3;
			}
			else
			{
				faceY=armY=backY=3;
			}
		}
		gx.drawImage(gameMain.gameImg.back,64,70+backY,Graphics.HCENTER|Graphics.VCENTER);
		gx.drawImage(gameMain.gameImg.hit,0,0,Graphics.LEFT|Graphics.TOP);//이미지그리기(hit)
		gx.drawImage(gameMain.gameImg.help,0,14,Graphics.LEFT|Graphics.TOP);//이미지그리기(help)
		gx.setColor(182,255,85);
		gx.fillRect(0,16,3,142);
		gx.setColor(0,109,85);
		gx.drawLine(3,16,3,158);
		gx.fillRect(124,16,4,142);
		gx.setColor(0,0,0);
		gx.drawLine(4,16,4,158);
		gx.drawLine(123,16,123,158);
		// This colour is still set when drawBG returns, and drawReady and drawEnd fill their boxes
		// with it without setting a colour of their own.
		gx.setColor(249,185,15);
		gx.drawImage(gameMain.gameImg.menu,0,160,Graphics.LEFT|Graphics.BOTTOM);
		drawHeart();//하트 그리기
		reStartFlag=false;

		// Added once per tick while in GAME_SUC, not once per round.
		if(gameCount==GAME_SUC&&gameMain.gameTimer.count>tickCount&&!levelFlag) 
			gameMain.gameTimer.score+=1;
		else if(gameCount==GAME_SUC&&gameMain.gameTimer.count>tickCount&&levelFlag) 
			gameMain.gameTimer.score+=2;
		if(gameCount==GAME_SUC) 
			tickCount=gameMain.gameTimer.count;
		drawNumber();
	}//drawBG

	/**
	 * The remainder of a negative int is negative, so abs folds it into 0 to range-1: -7 % 3 = -1
	 * gives 1. range must not be 0.
	 */
	public int getRand(int range)
	{
		return Math.abs(random.nextInt()%range);
	}//getRand

	/**
	 * A true flag picks the raised image for that part, and faceY and armY add the shared offsets.
	 */
	public void drawHole()//출제
	{
		gx.drawImage(gameMain.gameImg.man_1,32,55+faceY,Graphics.LEFT|Graphics.TOP);
		if(faceFlag) 
			gx.drawImage(gameMain.gameImg.man_2,38,58+faceY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.man_2,38,61+faceY,Graphics.LEFT|Graphics.TOP);

		if(leftFlag) 
			gx.drawImage(gameMain.gameImg.man_l2,29,56+armY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.man_l1,33,73+armY,Graphics.LEFT|Graphics.TOP);

		if(rightFlag) 
			gx.drawImage(gameMain.gameImg.man_r2,53,57+armY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.man_r1,52,74+armY,Graphics.LEFT|Graphics.TOP);
	}//drawHole

	public void drawBlack()
	{
		gx.drawImage(gameMain.gameImg.black_1,65,55+faceY,Graphics.LEFT|Graphics.TOP);
		if(bfaceFlag) 
			gx.drawImage(gameMain.gameImg.black_2,75,60+faceY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.black_2,75,62+faceY,Graphics.LEFT|Graphics.TOP);

		if(bleftFlag) 
			gx.drawImage(gameMain.gameImg.black_l2,63,57+armY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.black_l1,65,72+armY,Graphics.LEFT|Graphics.TOP);

		if(brightFlag) 
			gx.drawImage(gameMain.gameImg.black_r2,85,57+armY,Graphics.LEFT|Graphics.TOP);
		else 
			gx.drawImage(gameMain.gameImg.black_r1,86,74+armY,Graphics.LEFT|Graphics.TOP);

		// keyFlag is set only by keyPressed in GAME_BLACK and is cleared below, so each move is
		// checked once, in the paint that follows it.
		if(keyFlag)
		{
			// A wrong move ends the round at once, whatever the earlier moves were.
			if(pattern[keyCount]!=gameCode)//틀림
			{
				gameCount=GAME_FAIL;
				gameMain.mp[2].start();
				gameCode=3;
				keyCount=0;
				heartCount--;
			}
			else  if(keyCount==stageCount)
			{
				// Reached when every move so far matched and the last one is in, e.g. keyCount 3
				// with stageCount 3.
				gameMain.mp[0].start();
				gameCount=GAME_SUC;
				// levelCount rises once per success: Easy grows on the 6th (5 reached), Hard on the
				// 4th (3 reached).
				if(levelCount>=5&&!levelFlag) 
				{
					stageCount++;
					levelCount=0;
				}
				else if(levelCount++>=3&&levelFlag) 
				{
					stageCount++;
					levelCount=0;
				}
				gameCode=3;
				keyCount=0;
				// The -2 offsets raise the figures for the success frames, and the ground drops 5
				// pixels per success while BGY is 110 or less, so it stops at 115.
				armY=backY=-2;
				if(BGY<=110) 
					BGY+=5;
			}
			// This also runs after a correct move that is not the last one, restarting GameTimer's
			// 7-tick GAME_BLACK timeout for each move.
			gameMain.gameTimer.count=0;
			keyFlag=false;
		}//if
	}//drawBlack

	public void drawReady()
	{
		gx.fillRect(44,45,40,20);
		gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		gx.setColor(30,30,200);
		// Ticks 0 to 2 show READY; the first tick at 3 or more shows START, resets the count and
		// moves to GAME_HOLE.
		if(gameMain.gameTimer.count<3)
		{
			gx.drawString("READY",64,50,Graphics.HCENTER|Graphics.TOP);
		}
		else
		{
			gx.drawString("START",64,50,Graphics.HCENTER|Graphics.TOP);
			gameCount=GAME_HOLE;
			gameMain.gameTimer.count=0;
		}
	}//drawReady

	public void drawEnd()
	{
		// The box is 80 pixels wide from x 24, twice the width of READY's, to fit GAME OVER.
		gx.fillRect(24,45,80,20);
		gx.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		gx.setColor(30,30,200);
		gx.drawString("GAME OVER",64,50,Graphics.HCENTER|Graphics.TOP);
	}//drawEnd
}//GameCanvas
