import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts GameMIDlet in MicroEmulator's headless launcher, once per test class (Maven forks a JVM
 * for each), and drives its game as a player and its timer would.
 */
public class Emulator{

	static GameMain game;
	/** The keys for the pattern moves 0 left, 1 right, 2 face. */
	static final int[] MOVE_KEYS={-3,-4,-1};

	interface Condition{
		boolean holds();
	}

	@BeforeClass
	public static void startMIDlet() throws Exception{
		Headless.main(new String[]{"--rms","memory","--appclassloader","system","GameMIDlet"});
		game=((GameMIDlet)MIDletBridge.getCurrentMIDlet()).gameMain;
		waitForGame();
	}

	static void waitFor(Condition condition) throws InterruptedException{
		for(int i=0;i<100&&!condition.holds();i++)
			Thread.sleep(50);
		assertTrue(condition.holds());
	}

	static void waitForGame() throws InterruptedException{
		waitFor(() -> game.loading==null&&game.gameCanvas!=null&&game.gameCanvas.gx!=null
			&&game.display.getCurrent()==game.gameCanvas);
	}

	/** A new game by the menu's path; its GameTimer is cancelled so that tick() alone moves it. */
	static GameCanvas newGame() throws InterruptedException{
		game.gameFlag=3;
		game.gameControl();
		waitForGame();
		game.gameTimer.cancel();
		return game.gameCanvas;
	}

	/** One GameTimer tick and the paint it asks for. */
	static void tick(){
		game.gameTimer.run();
		game.gameCanvas.serviceRepaints();
	}

	static void key(int keyCode){
		game.gameCanvas.keyPressed(keyCode);
		game.gameCanvas.serviceRepaints();
	}

	/** From GAME_INI (FIRE) or a later round, ticks on until the player is asked to answer. */
	static void untilPrompt(){
		if(game.gameCanvas.gameCount==GameCanvas.GAME_INI)
			key(-5);
		for(int i=0;i<30&&game.gameCanvas.gameCount!=GameCanvas.GAME_BLACK;i++)
			tick();
	}

	/** Answers the whole pattern shown by the left figure. */
	static void answer(){
		GameCanvas canvas=game.gameCanvas;
		for(int k=1,moves=canvas.stageCount;k<=moves;k++)
			key(MOVE_KEYS[canvas.pattern[k]]);
	}

	/** A wrong key: one that is not the next move of the pattern. */
	static void answerWrong(){
		GameCanvas canvas=game.gameCanvas;
		key(canvas.pattern[canvas.keyCount+1]==0?-4:-3);
	}
}
