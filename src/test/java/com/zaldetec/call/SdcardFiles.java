package com.zaldetec.call;

import java.io.File;

// Removes what a test wrote under /sdcard, and the folders above it that are left empty.
final class SdcardFiles {

	static void delete(File... files) {
		for (File file : files) {
			deleteTree(file);
		}
		for (String dir : new String[] { "/sdcard/packaging/工程文件", "/sdcard/packaging", "/sdcard" }) {
			new File(dir).delete();
		}
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}
}
