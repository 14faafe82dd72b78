/*
 * Covers ranking by scoreCal(), saving and reading the high scores through RMS kept in memory, and
 * the path from GAME OVER to the score board and the menu.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ScoreTest extends Emulator{

	@Test
	public void scoreCalRanksAboveBelowAndEqualToSavedScores(){
		// Each test sets highScore as a whole array, since one GameMain serves every test in the
		// class.
		game.highScore=new int[]{50,40,30,20,10};
		game.totalScore=45;
		assertEquals(2,game.scoreCal());
		assertArrayEquals(new int[]{50,45,40,30,20},game.highScore);
		game.totalScore=5;
		assertEquals(6,game.scoreCal());
		assertArrayEquals(new int[]{50,45,40,30,20},game.highScore);
		// The search stops at index 2 because 40 is not above 40, so the new score goes in ahead
		// of the saved 40 and takes its rank, 3.
		game.totalScore=40;
		assertEquals(3,game.scoreCal());
		assertArrayEquals(new int[]{50,45,40,40,30},game.highScore);
	}

	@Test
	public void savedScoresAreReadByANewGameMain(){
		game.highScore=new int[]{9,7,5,3,1};
		game.saveRMS();
		game.highScore=new int[]{9,8,7,6,5};
		game.saveRMS();//the second save replaces the first
		GameMain later=new GameMain(game.display,(GameMIDlet)MIDletBridge.getCurrentMIDlet());
		assertArrayEquals(new int[]{9,8,7,6,5},later.highScore);
	}

	@Test
	public void gameOverKeyShowsTheScoreBoardWithTheRank() throws Exception{
		GameCanvas canvas=newGame();
		// With 1000 on top and zeros below, any positive score stops at index 1, giving rank 2.
		game.highScore=new int[]{1000,0,0,0,0};
		untilPrompt();
		answer();
		for(int heart=3;heart>0;heart--)
		{
			untilPrompt();
			answerWrong();
		}
		tick();
		assertEquals(GameCanvas.GAME_OVER,canvas.gameCount);
		for(int i=0;i<16;i++)
			tick();
		canvas.keyPressed(-5);
		waitFor(() -> game.display.getCurrent()==game.scoreBoard);
		assertTrue(game.totalScore>0);
		assertEquals(2,game.scoreBoard.rank);
		assertEquals(2,game.gameFlag);
		assertFalse(game.resumeFlag);
		game.scoreBoard.keyPressed(-5);
		waitFor(() -> game.display.getCurrent()==game.titleCanvas);
		assertEquals(1,game.titleCanvas.menuCount);//New game: Resume is not offered
	}
}
