// Plain stand-in for the game client's API.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

@Builder
public class TitleComponent implements LayoutableRenderableEntity {
	private final String text;
	private final Color color;

	@Override
	public void render(Graphics2D graphics, int x, int y, int width) {
		String text = Objects.toString(this.text, "");
		graphics.setColor(color);
		graphics.drawString(text, x + (width - graphics.getFontMetrics().stringWidth(text)) / 2, y);
	}
}
