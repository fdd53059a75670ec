/*
 * CallVariable on the host stand-in's static fields.
 */
package com.zaldetec.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Reads and writes static fields of host classes, found by class and field name, through
 * CallVariable. An absent class reads as "". An absent field fails with a message ending in 4, and
 * a value of the wrong type fails with one ending in 3.
 */
public class CallVariableTest {

	@Test
	public void hostStaticFieldSetAndReadBack() throws Exception {
		try {
			CallVariable.setStaticVariable("com.Mimevex.Ones", "gcName", "工程A");
			assertEquals("工程A", CallVariable.getStaticVariable("com.Mimevex.Ones", "gcName"));
		} finally {
			// gcName is static and other tests read it, so it is put back to "" even when the
			// assertion fails.
			CallVariable.setStaticVariable("com.Mimevex.Ones", "gcName", "");
		}
	}

	@Test
	public void missingClassIsSkippedAndErrorsNameTheirCause() throws Exception {
		assertEquals("", CallVariable.getStaticVariable("com.zaldetec.NoSuchClass", "x"));
		assertFails("4", () -> CallVariable.getStaticVariable("com.Mimevex.Ones", "noSuchField"));
		// isPass is a boolean field, so the String "yes" cannot be stored in it.
		assertFails("3", () -> CallVariable.setStaticVariable("com.my.init.resetUIConfig", "isPass", "yes"));
	}

	private interface Call {
		void run() throws Exception;
	}

	/**
	 * fail() throws an AssertionError, which the Exception catch does not take, so a call that
	 * does not throw fails the test. A thrown message must end in the given digit, and is shown if
	 * it does not.
	 */
	private static void assertFails(String digit, Call call) {
		try {
			call.run();
			fail("no error");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().endsWith(digit));
		}
	}
}
