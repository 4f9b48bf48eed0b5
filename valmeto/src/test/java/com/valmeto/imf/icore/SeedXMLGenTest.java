/*
 * Runs SeedXMLGen with IMFRuntime, a class that is not a seed provider. It checks that the run
 * fails with ILLEGAL_SEED_PROVIDER_CLASS_classname before writing anything to the output
 * directory.
 */
package com.valmeto.imf.icore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.exception.SeedException;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeedXMLGenTest {

	@Test
	void refusesAClassWithoutSeedProvider(@TempDir Path dir) throws Exception {
		SeedException e = assertThrows(SeedException.class,
				() -> SeedXMLGen.main(new String[] { IMFRuntime.class.getName(), dir.toString() }));
		assertSame(ImfMsg.ILLEGAL_SEED_PROVIDER_CLASS_classname, e.getInfaMessage().getMessageEnum());
		assertEquals(0, dir.toFile().list().length);
	}
}
