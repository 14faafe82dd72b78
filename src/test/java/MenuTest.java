/*
 * Checks the menu reached through GameCanvas's Menu command while the GameTimer runs on its own
 * schedule. The tests take whichever game the class already holds, so either one can run first.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends Emulator{

	/** Opens the menu with the level screen's Menu command. */
	static void openMenu() throws InterruptedException{
		GameCanvas canvas=game.gameCanvas;
		canvas.commandAction(canvas.mCmd,canvas);
		assertEquals(2,game.gameFlag);
		assertTrue(game.resumeFlag);
		waitFor(() -> game.display.getCurrent()==game.titleCanvas);
	}

	@Test
	public void menuAndResumeComeBackToTheSameGame() throws Exception{
		GameCanvas canvas=game.gameCanvas;
		openMenu();
		int count=game.gameTimer.count;
		Thread.sleep(900);
		assertEquals(count,game.gameTimer.count);//the game waits while the menu shows
		// showNotify() put the choice on Resume because resumeFlag is true, so FIRE alone resumes.
		game.titleCanvas.keyPressed(-5);//Resume, the first entry
		assertEquals(0,game.gameFlag);
		waitFor(() -> game.display.getCurrent()==canvas);
		waitFor(() -> game.gameTimer.count>=count+2);
	}

	@Test
	public void newGameStartsOverWithANewCanvasAndTimer() throws Exception{
		GameCanvas oldCanvas=game.gameCanvas;
		GameTimer oldTimer=game.gameTimer;
		openMenu();
		game.titleCanvas.keyPressed(-2);
		game.titleCanvas.keyPressed(-5);//New game
		waitForGame();
		assertNotSame(oldCanvas,game.gameCanvas);
		assertNotSame(oldTimer,game.gameTimer);
		assertEquals(GameCanvas.GAME_INI,game.gameCanvas.gameCount);
		int count=game.gameTimer.count,oldCount=oldTimer.count;
		waitFor(() -> game.gameTimer.count>=count+2);
		// gameControl() cancelled the old timer, so its count stays put.
		assertEquals(oldCount,oldTimer.count);
	}
}
