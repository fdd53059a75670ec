/*
 * resetUI.reset through the host stand-in, on a project of its own under /sdcard that it removes.
 */
package com.zaldetec.call;

import static org.junit.Assert.assertEquals;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.zaldetec.MyFileHoop;

/**
 * Runs resetUI.reset on a project named GC_NAME under /sdcard/packaging/工程文件, whose name is set in
 * the host's static gcName before each test and cleared after it. reset merges the saved settings
 * for a slot onto 界面/1.主窗口.pz and rewrites that file, then the host's radioList and viewMainPath
 * are read back. A save file named <gcName>_配置保存n.pz directly under /sdcard/packaging is used
 * before one in the project's 用户配置 folder.
 */
public class resetUITest {

	private static final String GC_NAME = "resetUI测试";
	private final Path project = Paths.get("/sdcard/packaging/工程文件", GC_NAME);
	private final Path window = project.resolve("界面/1.主窗口.pz");
	/**
	 * This save file sits outside the project folder, so cleanUp has to delete it on its own.
	 */
	private final Path rootSave = Paths.get("/sdcard/packaging", GC_NAME + "_配置保存2.pz");

	@Before
	public void nameProject() throws Exception {
		CallVariable.setStaticVariable("com.Mimevex.Ones", "gcName", GC_NAME);
	}

	@After
	public void cleanUp() throws Exception {
		CallVariable.setStaticVariable("com.Mimevex.Ones", "gcName", "");
		// After both are removed, the folders up to /sdcard go too if they are left empty.
		SdcardFiles.delete(project.toFile(), rootSave.toFile());
	}

	private static void write(Path file, String... lines) {
		// Lines are joined with CRLF plus a trailing CRLF, the same layout windowLines splits on,
		// so the entries come back as written.
		MyFileHoop.writeFile(file.toString(), String.join("\r\n", lines) + "\r\n", false);
	}

	private String[] windowLines() {
		return MyFileHoop.readFile(window.toString()).split("\r\n");
	}

	@Test
	public void savedSettingsMergeOntoTheMainWindow() throws Exception {
		String box = "┊_起点X:0┊_起点Y:0┊_宽:100┊_高:40┊";
		write(window,
				"_路径:1┊_ID类型:4" + box + "_内容:┊",
				"_路径:2┊_ID类型:3" + box + "_内容:快┊_目前选择项:0┊",
				"_路径:3┊_ID类型:3" + box + "_内容:慢┊_目前选择项:1┊",
				"_路径:4┊_ID类型:8" + box + "_内容:X┊_目前选择项:0┊",
				"_路径:5┊_ID类型:5" + box + "_内容:A|B┊_目前选择项:0┊_选择改变事件:onA┊",
				"_路径:6┊_ID类型:10" + box + "_内容:C┊_目前选择项:0┊_选择改变事件:onC┊",
				"_路径:7┊_ID类型:4" + box + "_内容:old┊",
				"_路径:8┊_ID类型:3" + box + "_内容:中┊_目前选择项:0┊");
		write(project.resolve("用户配置/界面配置保存1.pz"),
				"_路径:1┊_ID类型:4" + box + "_内容:hi┊",
				"_路径:2┊_ID类型:3" + box + "_内容:快┊_目前选择项:1┊",
				"_路径:3┊_ID类型:3" + box + "_内容:慢慢┊_目前选择项:0┊",
				"_路径:4┊_ID类型:8" + box + "_内容:X┊_目前选择项:1┊",
				"_路径:5┊_ID类型:5" + box + "_内容:A|B|C┊_目前选择项:2┊_选择改变事件:┊",
				"_路径:6┊_ID类型:10" + box + "_内容:C|D┊_目前选择项:1┊_选择改变事件:onOld┊",
				"_路径:7┊_ID类型:4┊_起点X:5┊_起点Y:0┊_宽:100┊_高:40┊_内容:new┊",
				"_路径:8┊_ID类型:3" + box + "_内容:中┊_目前选择项:1┊");

		assertEquals("", resetUI.reset(1));

		String[] merged = windowLines();
		// Type 4 takes the saved 内容. Type 3 takes the saved 目前选择项 but keeps its own 内容, so path 3
		// stays 慢. Types 5 and 10 take the saved 内容 and 目前选择项 but keep the window's 选择改变事件. Path
		// 7, whose saved copy differs in 起点X, is left as it was.
		assertEquals(Arrays.asList(
				"_路径:1┊_ID类型:4" + box + "_内容:hi┊",
				"_路径:2┊_ID类型:3" + box + "_内容:快┊_目前选择项:1┊",
				"_路径:3┊_ID类型:3" + box + "_内容:慢┊_目前选择项:1┊",
				"_路径:4┊_ID类型:8" + box + "_内容:X┊_目前选择项:1┊",
				"_路径:5┊_ID类型:5" + box + "_内容:A|B|C┊_目前选择项:2┊_选择改变事件:onA┊",
				"_路径:6┊_ID类型:10" + box + "_内容:C|D┊_目前选择项:1┊_选择改变事件:onC┊",
				"_路径:7┊_ID类型:4" + box + "_内容:old┊",
				"_路径:8┊_ID类型:3" + box + "_内容:中┊_目前选择项:1┊"), Arrays.asList(merged));
		// Only the type 3 lines left at 目前选择项 1 are listed, as paths 3, 2, 8. Path 4, of type 8,
		// is not listed although its item is also 1.
		assertEquals(Arrays.asList(merged[2], merged[1], merged[7]),
				CallVariable.getStaticVariable("com.my.init.resetUIConfig", "radioList"));
		assertEquals(window.toString(), CallVariable.getStaticVariable("com.zaldetec.UI.myUIParam", "viewMainPath"));
	}

	@Test
	public void saveFileUnderTheRootComesFirstAndNoneIsAnError() throws Exception {
		String main = "_路径:1┊_ID类型:4┊_起点X:0┊_起点Y:0┊_宽:100┊_高:40┊_内容:┊";
		write(window, main);
		// With no slot 2 save file in either place, reset returns this error and the window file
		// is unchanged.
		assertEquals("错误:未找到当前配置的保存文件", resetUI.reset(2));
		assertEquals(main, windowLines()[0]);

		write(project.resolve("用户配置/界面配置保存2.pz"), main.replace("_内容:", "_内容:user"));
		write(rootSave, main.replace("_内容:", "_内容:root"));
		// With a save file in both places, the content comes from the one under /sdcard/packaging.
		assertEquals("", resetUI.reset(2));
		assertEquals(main.replace("_内容:", "_内容:root"), windowLines()[0]);
	}
}
