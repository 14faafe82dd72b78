/*
 * Checks that the round-won cue plays to its end and that a cue whose resource is missing leaves
 * the game running.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

/** Runs with the stand-in sound card of stubs/ on the classpath. */
public class SoundTest extends Emulator{

	@Test
	public void wonRoundPlaysItsSound() throws Exception{
		newGame();
		untilPrompt();
		answer();
		Player player=game.mp[0].player;
		assertNotNull(player);
		// A one-element array lets the listener, which is called on another thread, hand the event
		// back.
		final String[] event=new String[1];
		player.addPlayerListener(new PlayerListener(){
			public void playerUpdate(Player p,String name,Object data){
				event[0]=name;
			}
		});
		waitFor(() -> PlayerListener.END_OF_MEDIA.equals(event[0]));
	}

	@Test
	public void cueThatCannotBeMadeDoesNotStopTheGame() throws Exception{
		GameCanvas canvas=newGame();
		// There is no such resource; GameSound.start() catches the failure, and the next round
		// must still reach its prompt.
		game.mp[0]=new GameSound("/snd/missing.wav");
		untilPrompt();
		answer();
		assertEquals(GameCanvas.GAME_SUC,canvas.gameCount);
		untilPrompt();
		assertEquals(GameCanvas.GAME_BLACK,canvas.gameCount);
	}
}
