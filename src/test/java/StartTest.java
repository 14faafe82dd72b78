/*
 * Checks the state right after launch: the level screen, gameFlag 0, and a GameTimer that counts
 * on its own.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends Emulator{

	@Test
	public void startReachesChooseLevelWithTheTimerRunning() throws Exception{
		assertEquals(GameCanvas.GAME_INI,game.gameCanvas.gameCount);
		assertEquals(0,game.gameFlag);
		int count=game.gameTimer.count;
		waitFor(() -> game.gameTimer.count>=count+2);
	}
}
