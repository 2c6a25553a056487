// Stand-in: survival's first view, drawn inside the menu; survival itself is not in this project.
package unnamed;

final class GameView extends MessageScreen
{
	private final MenuScreen menu;

	GameView (MenuScreen menu, int a, int b)
	{
		super("Survival", "");
		this.menu = menu;
	}

	final boolean handleKey (int keyCode)
	{
		if (keyCode == -5)
		{
			SaveSlots.markSlotUsed(0, 2, 0);
			MainCanvas.instance.show(new LevelScreen(99));
		}
		else menu.state = 1;
		return true;
	}
}
