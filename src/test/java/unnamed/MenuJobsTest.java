/*
 * Drives the game in a headless 240x320 emulator with in-memory record stores, checking the menu
 * through simulated keys and taps on the live canvas. Saved level progress carries from one job
 * into the next.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.*;
import org.junit.runners.MethodSorters;

// One run of the MIDlet, shared by the jobs in name order; each ends at the menu
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuJobsTest
{
	@BeforeClass
	public static void start ()
	{
		org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "320", "--rms", "memory", "--appclassloader", "system", "unnamed.GameMidlet"});
	}

	private static Screen current ()
	{
		return MainCanvas.instance.current;
	}

	// Waits for a menu with its images
	private static Screen menu () throws InterruptedException
	{
		// Polls every 50 ms for at most 100 tries (about 5 s), then lets the assert report a
		// timeout.
		for (int i = 0; i < 100 && !(current() instanceof MenuScreen && current().state == 1); i++) Thread.sleep(50);
		assertEquals(1, current().state);
		return current();
	}

	private static void key (int keyCode)
	{
		MainCanvas.instance.keyPressed(keyCode);
	}

	// The row of the red label in a painted frame, -1 when none is red
	private static int highlighted ()
	{
		Image frame = Image.createImage(240, 320);
		// Paints the current screen into an offscreen image so its pixels can be read.
		MainCanvas.instance.paint(frame.getGraphics());
		int [] pixels = new int[240 * 320];
		frame.getRGB(pixels, 0, 240, 0, 0, 240, 320);
		for (int i = 0; i < pixels.length; i++)
		{
			// Rows of entries start 100 down and step 45: a red pixel on row 190 gives (190 - 100)
			// / 45 = 2.
			if ((pixels[i] & 0xffffff) == 0xff0000) return (i / 240 - 100) / 45;
		}
		return -1;
	}

	// A tap on that entry's button, placed by a paint
	private static Screen choose (int index) throws InterruptedException
	{
		menu();
		highlighted();
		// Taps at x 170 and y 120 plus 45 per entry, so index 2 lands on y 210.
		MainCanvas.instance.pointerPressed(170, 120 + 45 * index);
		return current();
	}

	@Test
	public void job1Start () throws Exception
	{
		menu();
		assertEquals(0, highlighted());
	}

	@Test
	public void job2UpDownWrap () throws Exception
	{
		// From the first entry Up wraps to the last
		key(-1);
		// With five entries the last is index 4.
		assertEquals(4, highlighted());
		// Down from the last entry wraps back to the first.
		key(-2);
		assertEquals(0, highlighted());
	}

	@Test
	public void job3Tap () throws Exception
	{
		Screen menu = menu();
		// A tap outside every button leaves the menu in place.
		MainCanvas.instance.pointerPressed(20, 300);
		assertSame(menu, current());
		assertTrue(choose(1) instanceof MessageScreen);
		// Any tap dismisses the message, and the returned menu still highlights the entry that
		// opened it.
		MainCanvas.instance.pointerPressed(0, 0);
		menu();
		assertEquals(1, highlighted());
	}

	@Test
	public void job4QuickPlay () throws Exception
	{
		// The first play opens level 1, and -5 there saves level 2, which the next play opens.
		assertEquals(1, ((LevelScreen) choose(0)).level);
		key(-5);
		assertEquals(2, ((LevelScreen) choose(0)).level);
		// Leaving with -1 saves nothing, so level 2 opens again.
		key(-1);
		assertEquals(2, ((LevelScreen) choose(0)).level);
		key(-1);
	}

	@Test
	public void job5About () throws Exception
	{
		MessageScreen about = (MessageScreen) choose(1);
		int count = about.lines.size();
		// Every wrapped line must fit the 240-pixel width, and all lines together must fit the
		// height.
		for (int i = 0; i < count; i++) assertTrue(Fonts.menuFont.stringWidth((String) about.lines.elementAt(i)) <= 240);
		assertTrue(count * Fonts.fontHeight < 315 && about.lines.elementAt(count - 2).toString().endsWith("gamesite.example"));
		key(-2);
	}

	@Test
	public void job6Reset () throws Exception
	{
		assertTrue(choose(2) instanceof MessageScreen);
		key(-5);
		// After the third entry's message and -5, play starts over at level 1.
		assertEquals(1, ((LevelScreen) choose(0)).level);
		key(-1);
	}

	@Test
	public void job7Survival () throws Exception
	{
		Screen menu = choose(3);
		// The fourth entry keeps the menu current and moves it to state 3.
		assertEquals(3, menu.state);
		MainCanvas.instance.pointerPressed(170, 120);
		key(-1);
		assertEquals(1, menu.state);
		key(-5);
		key(-5);
		// Two selects lead from the menu to level 99.
		assertEquals(99, ((LevelScreen) current()).level);
		key(-5);
		assertEquals(99, ((LevelScreen) choose(3)).level);
		key(-1);
		// Level 99 saves no progress
		assertEquals(1, ((LevelScreen) choose(0)).level);
		key(-1);
	}

	@Test
	public void job8Quit () throws Exception
	{
		Screen menu = choose(4);
		key(-1);
		key(-5);
		// The fifth entry moves the menu through state 2, and -7 returns it to state 1.
		assertEquals(2, menu.state);
		key(-7);
		assertEquals(1, menu.state);
		key(-2);
		key(-5);
		key(-6);
		// Quitting shows up as the emulator no longer reporting this MIDlet as current.
		assertNotSame(MainCanvas.instance.midlet, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
