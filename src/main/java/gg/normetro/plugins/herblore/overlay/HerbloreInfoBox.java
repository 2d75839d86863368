package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel {
	private final SquireHerblore plugin;
	private final TaskManager taskManager;
	private final HerbloreConfig config;

	@Inject
	private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config) {
		this.plugin = plugin;
		this.taskManager = plugin.getManager();
		this.config = config;
		setPosition(OverlayPosition.BOTTOM_LEFT);
	}

	// Extrapolates the given amount to an hourly rate based on the time since the plugin started.
	public long getPerHour(int amount) {
		Duration runTime = Duration.between(plugin.getStarted(), Instant.now());
		if (!runTime.isZero()) {
			return ((int) ((double) amount * Duration.ofHours(1).toMillis() / runTime.toMillis()));
		}
		return 0;
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		if (plugin.isPaintDisabled()) {
			return null;
		}

		panelComponent.setBorder(new Rectangle(10, 10, 10, 10));

		panelComponent.getChildren().add(TitleComponent.builder()
				.color(ColorScheme.BRAND_ORANGE)
				.text(strings[0])
				.build());

		Duration duration = Duration.between(plugin.getStarted(), Instant.now());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[1])
				.right(Time.format(duration))
				.build());

		panelComponent.getChildren().add(LineComponent.builder()
				.left(strings[2])
				.right(taskManager.getCurrentTask())
				.build());

		int width = 193;
		panelComponent.setPreferredSize(new Dimension(width + 20, 0));

		return super.render(graphics);
	}

	private static int[] constants;

	static {
		initConstants();
		initStrings();
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 0x37 ^ 0x3d;
		constants[1] = (0x5f ^ 0x68) & ~(0x3c ^ 0xb);
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = 172 + 93 - 214 + 142;
		constants[5] = 0xa4 ^ 0xb7 ^ (0x72 ^ 0x75);
		constants[6] = "   ".length();
	}

	private static String[] strings;

	private static void initStrings() {
		strings = new String[constants[6]];
		strings[constants[1]] = decrypt("", "");
		strings[constants[2]] = decrypt("", "");
		strings[constants[3]] = decrypt("", "");
	}

	// Decrypts a Base64 encoded Blowfish ciphertext with a key digested from the given key text.
	private static String decrypt(String str, String str2) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance(
									"")
							.digest(str2.getBytes(StandardCharsets.UTF_8)),
					"Blowfish");
			Cipher cipher;
			cipher = Cipher.getInstance("Blowfish");
			cipher.init(constants[3], secretKeySpec);
			return new String(
					cipher.doFinal(
							Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return null;
	}
}
