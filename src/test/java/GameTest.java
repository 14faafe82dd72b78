/*
 * Drives single games through GameCanvas's states with the Emulator helpers. Each test starts from
 * newGame(), so the game sits at GAME_INI with its own timer cancelled and moves only when a test
 * calls tick() or key(). After each step the tests check gameCount, heartCount, levelFlag,
 * stageCount and the GameTimer's score and count.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameTest extends Emulator{

	@Test
	public void levelKeysAndStartKey() throws Exception{
		GameCanvas canvas=newGame();
		key(-1);
		assertTrue(canvas.levelFlag);//Hard
		key(GameCanvas.KEY_NUM8);
		assertFalse(canvas.levelFlag);//Easy
		// FIRE leaves the level screen; READY then holds for two ticks, and the third tick moves
		// on to GAME_HOLE.
		key(-5);
		assertEquals(GameCanvas.GAME_READY,canvas.gameCount);
		tick();
		tick();
		assertEquals(GameCanvas.GAME_READY,canvas.gameCount);
		tick();//START
		assertEquals(GameCanvas.GAME_HOLE,canvas.gameCount);
		untilPrompt();
		assertEquals(GameCanvas.GAME_BLACK,canvas.gameCount);
		// The first move shown is left or right, never the face move, which is index 2 of
		// MOVE_KEYS.
		assertTrue(canvas.pattern[1]==0||canvas.pattern[1]==1);
	}

	@Test
	public void correctAnswerWinsTheRound() throws Exception{
		GameCanvas canvas=newGame();
		untilPrompt();
		answer();
		assertEquals(GameCanvas.GAME_SUC,canvas.gameCount);
		tick();
		assertTrue(game.gameTimer.score>0);
		assertEquals(3,canvas.heartCount);
	}

	@Test
	public void wrongKeyFailsTheRound() throws Exception{
		GameCanvas canvas=newGame();
		untilPrompt();
		// One wrong key ends the round at once, with no tick, and costs a heart.
		answerWrong();
		assertEquals(GameCanvas.GAME_FAIL,canvas.gameCount);
		assertEquals(2,canvas.heartCount);
		assertEquals(0,game.gameTimer.score);
	}

	@Test
	public void noKeyForSevenTicksFailsTheRound() throws Exception{
		GameCanvas canvas=newGame();
		untilPrompt();
		// Six idle ticks on the prompt still wait; the seventh ends the round as a miss, the same
		// as a wrong key.
		for(int i=0;i<6;i++)
			tick();
		assertEquals(GameCanvas.GAME_BLACK,canvas.gameCount);
		tick();
		assertEquals(GameCanvas.GAME_FAIL,canvas.gameCount);
		assertEquals(2,canvas.heartCount);
	}

	@Test
	public void lastHeartLeadsToGameOver() throws Exception{
		GameCanvas canvas=newGame();
		// untilPrompt() ticks through each GAME_FAIL to the next prompt, so three wrong answers
		// spend all three hearts.
		for(int heart=3;heart>0;heart--)
		{
			untilPrompt();
			answerWrong();
		}
		assertEquals(0,canvas.heartCount);
		tick();//the failed round's shake lasts stageCount ticks
		assertEquals(GameCanvas.GAME_OVER,canvas.gameCount);
	}

	@Test
	public void clearKeyPausesAndResumes() throws Exception{
		GameCanvas canvas=newGame();
		untilPrompt();
		key(-8);
		assertEquals(4,game.gameFlag);
		for(int i=0;i<10;i++)
			tick();
		assertEquals(GameCanvas.GAME_BLACK,canvas.gameCount);//no time runs out while paused
		answerWrong();
		assertEquals(3,canvas.heartCount);//nor are keys taken
		key(-8);
		assertEquals(0,game.gameFlag);
		tick();
		assertEquals(1,game.gameTimer.count);
	}

	@Test
	public void repaintBetweenTicksOnlyRedraws() throws Exception{
		GameCanvas canvas=newGame();
		canvas.stageCount=2;
		key(-5);
		for(int i=0;i<3;i++)
			tick();//START: GAME_HOLE at tick 0
		// The redraws go to an off-screen 128x160 image, the game's size, whose pixels can be read
		// back.
		Image screen=Image.createImage(128,160);
		canvas.paint(screen.getGraphics());//a system redraw, on a Graphics of its own
		int[] sky=new int[1];
		screen.getRGB(sky,0,1,20,36,1,1);
		assertEquals(0x44B5D4,sky[0]&0xFFFFFF);
		tick();
		tick();//the first move
		boolean left=canvas.leftFlag,right=canvas.rightFlag;
		canvas.paint(screen.getGraphics());
		assertEquals(left,canvas.leftFlag);
		assertEquals(right,canvas.rightFlag);
		untilPrompt();
		answer();
		canvas.paint(screen.getGraphics());
		tick();
		canvas.paint(screen.getGraphics());
		assertEquals(GameCanvas.GAME_SUC,canvas.gameCount);
		assertEquals(1,game.gameTimer.score);//one point for the one tick
	}

	@Test
	public void patternGrowsAfterSixWinsOnEasyAndFourOnHard() throws Exception{
		for(int level=0;level<2;level++)
		{
			GameCanvas canvas=newGame();
			if(level==1)
				key(-1);
			int wins=0;
			// The cap of 10 ends the loop if the pattern never grows. Easy should take 6 wins and
			// Hard, chosen with -1 on the level screen, 4.
			while(canvas.stageCount==1&&wins<10)
			{
				untilPrompt();
				answer();
				wins++;
			}
			assertEquals(level==0?6:4,wins);
			assertEquals(2,canvas.stageCount);
		}
	}
}
