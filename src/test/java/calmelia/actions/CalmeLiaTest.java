/*
 * Runs the plugin action twice via WorkbenchExample: first expecting the setup manager log to
 * grow, then, with os.name set to Windows, expecting an exec error on stderr.
 */
package calmelia.actions;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class CalmeLiaTest {
	@Test
	public void startsSetupManagerOrReportsFailedStart() throws Exception {
		Path log = Path.of("iot-setup-manager/ism.log");
		// Baseline line count, zero when no log exists yet.
		long before = Files.exists(log) ? Files.readAllLines(log).size() : 0;
		WorkbenchExample.main(null);
		// Waits up to about ten seconds (100 × 100 ms) for new lines.
		for (int i = 0; i < 100 && (!Files.exists(log) || Files.readAllLines(log).size() == before); i++) {
			Thread.sleep(100);
		}
		assertTrue(Files.readAllLines(log).size() > before);

		String os = System.getProperty("os.name");
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setProperty("os.name", "Windows 10");
		System.setErr(new PrintStream(captured));
		try {
			WorkbenchExample.main(null);
		} finally {
			// Restored even if main throws.
			System.setProperty("os.name", os);
			System.setErr(err);
		}
		assertTrue(captured.toString().contains("Error on exec() method"));
	}
}
