package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask {
	@Inject
	public CleanHerbsTask(SquireHerblore plugin, HerbloreConfig config) {
		super(plugin, config, HerbloreMethod.CLEAN_HERBS, HerbloreMethod.ALL_STAGES, HerbloreMethod.ALL_STAGES_ALL_HERBS);
	}

	@Override
	public boolean execute() {
		List<Item> dirtyHerbs = Inventory.getAll(getConfig().herb().getGrimyId());
		if (dirtyHerbs.isEmpty()) {
			return false;
		}
		for (int i = 0; i < Math.min(getConfig().perTick(), dirtyHerbs.size()); i++) {
			dirtyHerbs.get(i).interact(strings[0]);
		}
		return true;
	}

	private static String[] strings;

	static {
		initConstants();
		initStrings();
	}

	private static void initStrings() {
		strings = new String[constants[2]];
		strings[constants[1]] = decrypt("piVznVsTVTg=", "Snjbx");
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[4];
		constants[0] = "   ".length();
		constants[1] = (0x29 ^ 0x79) & ~(0xdd ^ 0x8d);
		constants[2] = " ".length();
		constants[3] = "  ".length();
	}

	// Decrypts a Base64 encoded Blowfish ciphertext with an MD5 digest of the key text.
	private static String decrypt(String str, String str2) {
		try {
			SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance(
									"MD5")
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
