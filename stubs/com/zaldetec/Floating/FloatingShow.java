/*
 * Stand-in for the host app: its floating window. There is no window here, so a reload prints
 * the window file's path and the lines it would load.
 */
package com.zaldetec.Floating;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FloatingShow {

	//重新加载悬浮窗界面
	public static void updateBigWidow(String ui_data) throws IOException {
		System.out.println("reload window: " + ui_data);
		for (String line : Files.readAllLines(Paths.get(ui_data), StandardCharsets.UTF_8)) {
			System.out.println("  " + line);
		}
	}
}
