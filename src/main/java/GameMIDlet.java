/*
 * Creates the Display and GameMain, sets gameFlag 3 and calls gameControl from the constructor,
 * and saves through saveRMS on destroy.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet{

	Display display=Display.getDisplay(this);
	GameMain gameMain=new GameMain(display,this);
	public GameMIDlet(){
		gameMain.gameFlag=3;
		gameMain.gameControl();
	}//GameMIDlet

	public void startApp(){
		
	}//startApp
	public void pauseApp(){

	}//pauseApp
	public void destroyApp(boolean unconditional){
		gameMain.saveRMS();
	}//destroyApp

	
}//GameMIDlet
