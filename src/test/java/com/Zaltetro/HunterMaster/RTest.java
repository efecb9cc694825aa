/*
 * Checks that the compiled R class matches what the aapt tool generates from the manifest and
 * resources, by running aapt into a temporary folder and searching its R.java for every field.
 */
package com.Zaltetro.HunterMaster;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aaptGivesEachIdOfR() throws Exception {
		File out = tmp.getRoot();
		// Needs aapt on the PATH and an exit code of 0; the relative paths resolve from the
		// working directory.
		assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-J", out.getPath()).inheritIO().start().waitFor());
		String made = new String(Files.readAllBytes(new File(out, "R.java").toPath()));
		// Every nested class except styleable is checked, and each field must appear with its
		// value as eight lowercase hex digits, so 255 must appear as "=0x000000ff;".
		for (Class<?> type : R.class.getClasses())
			if (type != R.styleable.class)
				for (Field f : type.getFields())
					assertTrue(f.getName(), made.contains(String.format(" %s=0x%08x;", f.getName(), f.getInt(null))));
	}
}
