/*
 * CallMethod's calls into the host stand-in.
 */
package com.zaldetec.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checks that each CallMethod wrapper returns "" when its host call succeeds, and that a failure
 * thrown inside the host method comes back as error text ending in 5. The wrappers run in order
 * against one file under a temporary folder.
 */
public class CallMethodTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void hostCallsGoThrough() {
		String file = tmp.getRoot() + "/界面/1.主窗口.pz";
		// The write must come first, since the read below and the window reload on the same path
		// need the file to exist.
		assertEquals("", CallMethod.MyFileHoopWritePassFile(file, "_路径:1┊\r\n", false));
		assertEquals("_路径:1┊\r\n", CallMethod.ResetUIConfigReadPzFile(file));
		assertEquals("", CallMethod.ResetUIConfigReadPzFile(tmp.getRoot() + "/none.pz"));
		assertEquals("", CallMethod.callPackagingUpdateResetUI(file));
		assertEquals("", CallMethod.toastMsg("提示", -3000));
		assertTrue(CallMethod.isPackage());
	}

	@Test
	public void failureInsideTheHostEndsInFive() {
		// The window reload reads the file with Files.readAllLines, which throws on a missing
		// path; the test expects that failure as this message.
		assertEquals("错误:updateBigWidow调用方法出错5", CallMethod.callPackagingUpdateResetUI(tmp.getRoot() + "/none.pz"));
	}
}
