/*
 * Reads the R.java that aapt wrote under target/aapt-r and checks that each int id in every class
 * but styleable equals the same field of the app's R class. It then checks that the CircularButton
 * styleable array matches as a whole.
 */
package com.torlaren.caloriecalc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * aapt gives each resource of res/ the id that the committed R.java names (res/values/public.xml).
 */
public class ResourceIdsTest {

	@Test
	public void aaptIdsAreTheCommittedOnes() throws Exception {
		String aapt = new String(Files.readAllBytes(Paths.get("target/aapt-r/R.java")), StandardCharsets.UTF_8);
		// Each match is one nested class, whose body ends at the closing brace indented by four
		// spaces.
		Matcher classes = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(aapt);
		int checked = 0;
		while (classes.find()) {
			// Styleable is not compared field by field; its CircularButton array is compared as a
			// whole below.
			if (classes.group(1).equals("styleable")) {
				continue;
			}
			Class<?> type = Class.forName(R.class.getName() + "$" + classes.group(1));
			Matcher ids = Pattern.compile("int (\\w+)=(0x[0-9a-f]+);").matcher(classes.group(2));
			while (ids.find()) {
				assertEquals(classes.group(1) + "." + ids.group(1), Integer.decode(ids.group(2)).intValue(),
						type.getField(ids.group(1)).getInt(null));
				checked++;
			}
		}
		// Guards against the patterns silently matching nothing.
		assertTrue(checked > 100);

		Matcher styleable = Pattern.compile("int\\[\\] CircularButton = \\{([^}]*)\\}").matcher(aapt);
		assertTrue(styleable.find());
		// The array body is split on commas, and each entry is decoded from hex.
		String[] values = styleable.group(1).trim().split("\\s*,\\s*");
		int[] ids = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			ids[i] = Integer.decode(values[i]);
		}
		assertArrayEquals(R.styleable.CircularButton, ids);
	}
}
