// Plain stand-in for the game client's API.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

@Builder
public class LineComponent implements LayoutableRenderableEntity {
	private final String left;
	private final String right;

	@Override
	public void render(Graphics2D graphics, int x, int y, int width) {
		String right = Objects.toString(this.right, "");
		// Always white, whereas RuneLite's LineComponent takes left and right colours.
		graphics.setColor(Color.WHITE);
		graphics.drawString(Objects.toString(left, ""), x, y);
		graphics.drawString(right, x + width - graphics.getFontMetrics().stringWidth(right), y);
	}
}
