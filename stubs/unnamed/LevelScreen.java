// Stand-in: the game's levels are not in this project; select here counts as the level won.
package unnamed;

public final class LevelScreen extends MessageScreen
{
	final int level;

	public LevelScreen (int level)
	{
		super("Level " + level, "");
		this.level = level;
	}

	final boolean handleKey (int keyCode)
	{
		// Survival's level 99 has no next level to save
		if (keyCode == -5 && level != 99) GameState.setLevel(level + 1);
		return super.handleKey(keyCode);
	}
}
