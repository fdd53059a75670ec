/*
 * The image settings calls of configImage, on a settings file in a temporary 图片 folder, and the
 * readParam / SetParam rules under them.
 */
package com.zaldetec.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zaldetec.MyFileHoop;

public class configImageTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String pics;
	private String conf;

	@Before
	public void makeImageFolder() throws Exception {
		pics = tmp.newFolder("工程", "图片").getPath();
		conf = pics + "/图片配置文件.pz";
	}

	/**
	 * Counts the lines whose key_path equals img, so a count of 1 shows that an update rewrote the
	 * image's line instead of adding a second one.
	 */
	private long linesFor(String img) {
		return Arrays.stream(MyFileHoop.readFile(conf).split("\r\n"))
				.filter(line -> configImage.readParam(line, configImage.key_path).equals(img)).count();
	}

	@Test
	public void locatesSettingsFileAndImagePath() throws Exception {
		String img = pics + "/b/c.png";
		// With no settings file in the image's folder, getConfigPath gives a fixed path under
		// /sdcard/工程文件/用户配置/截图. For /sdcard/packaging/工程文件/p/图片/b/c.png, getImgPath keeps the part
		// from /工程文件 on.
		assertEquals("/sdcard/工程文件/用户配置/截图/图片配置文件.pz", configImage.getConfigPath(img));
		assertEquals("/工程文件/p/图片/b/c.png", configImage.getImgPath("/sdcard/packaging/工程文件/p/图片/b/c.png"));
		assertTrue(new File(conf).createNewFile());
		// Once 图片配置文件.pz exists in the 图片 folder, getConfigPath returns that file. The image path
		// then runs from just after 图片, so …/图片/b/c.png gives /b/c.png.
		assertEquals(conf, configImage.getConfigPath(img));
		assertEquals("/b/c.png", configImage.getImgPath(img));
	}

	@Test
	public void colourFilterUpdatesTheSameLine() {
		// Arguments are the colour group, colour count and r, g, b. The asserts show that the
		// second call's values replace the first on the same line: key_r 40, key_b 60, key_rgb_num
		// 1 and key_rgb_all "3". Both key_blse and key_lvse_zdy become key_yes.
		configImage.updateImgLvSeParams(conf, "/a.png", "1,2", 2, 10, 20, 30);
		configImage.updateImgLvSeParams(conf, "/a.png", "3", 1, 40, 50, 60);
		assertEquals(1, linesFor("/a.png"));
		String line = configImage.readImageParams(conf, "/a.png");
		assertTrue(line.endsWith("@"));
		assertEquals("40", configImage.readParam(line, configImage.key_r));
		assertEquals("60", configImage.readParam(line, configImage.key_b));
		assertEquals("1", configImage.readParam(line, configImage.key_rgb_num));
		assertEquals("3", configImage.readParam(line, configImage.key_rgb_all));
		assertEquals(configImage.key_yes, configImage.readParam(line, configImage.key_blse));
		assertEquals(configImage.key_yes, configImage.readParam(line, configImage.key_lvse_zdy));
	}

	@Test
	public void findColourKeepsColoursUnlessBothGroupsAreEmpty() {
		// An empty group on an image with no colours leaves key_blse at key_no. "1|ff0000" then
		// sets it to key_yes and stores the group under key_lvse_duodian.
		configImage.updateImgZhaoSeParams(conf, "/a.png", "");
		assertEquals(configImage.key_no, configImage.readImageParams(conf, "/a.png", configImage.key_blse));
		configImage.updateImgZhaoSeParams(conf, "/a.png", "1|ff0000");
		assertEquals(configImage.key_yes, configImage.readImageParams(conf, "/a.png", configImage.key_blse));
		assertEquals("1|ff0000", configImage.readImageParams(conf, "/a.png", configImage.key_lvse_duodian));
		// /b.png first gets colours through the filter call, so the later empty find-colour group
		// still leaves key_blse at key_yes.
		configImage.updateImgLvSeParams(conf, "/b.png", "ff", 1, 0, 0, 0);
		configImage.updateImgZhaoSeParams(conf, "/b.png", "");
		assertEquals(configImage.key_yes, configImage.readImageParams(conf, "/b.png", configImage.key_blse));
	}

	@Test
	public void transparentBackgroundSetAndCleared() {
		// true stores key_yes under key_lvse_noback. false makes the key read as "", which
		// readParam also gives for an absent key.
		configImage.updateImgLvSeParams(conf, "/a.png", true);
		assertEquals(configImage.key_yes, configImage.readImageParams(conf, "/a.png", configImage.key_lvse_noback));
		configImage.updateImgLvSeParams(conf, "/a.png", false);
		assertEquals("", configImage.readImageParams(conf, "/a.png", configImage.key_lvse_noback));
	}

	@Test
	public void imageLevelDefaultsToOne() {
		// A stored level reads back as an int. getImageLevel gives 1 both for an image with no
		// line and for the stored level "x2".
		configImage.setImageLevel(conf, "/a.png", 3);
		assertEquals(3, configImage.getImageLevel(conf, "/a.png"));
		assertEquals(1, configImage.getImageLevel(conf, "/none.png"));
		configImage.writeImageParams(conf, "/c.png", configImage.key_img_level, "x2");
		assertEquals(1, configImage.getImageLevel(conf, "/c.png"));
	}

	@Test
	public void keyAndWholeLineWrittenAndReadBack() {
		configImage.writeImageParams(conf, "/a.png", configImage.key_pro, "0.9");
		assertEquals("0.9", configImage.readImageParams(conf, "/a.png", configImage.key_pro));
		// The line read back is exactly the one given, so the whole-line form replaces /a.png's
		// earlier line.
		configImage.writeImageParams(conf, "_路径:/a.png┊_匹配值:0.7┊@");
		assertEquals("_路径:/a.png┊_匹配值:0.7┊@", configImage.readImageParams(conf, "/a.png"));
		assertEquals(1, linesFor("/a.png"));
	}

	@Test
	public void deleteDropsOnlyThatImage() {
		configImage.setImageLevel(conf, "/a.png", 2);
		configImage.setImageLevel(conf, "/b.png", 5);
		configImage.delImageParams(conf, "/a.png");
		assertEquals(0, linesFor("/a.png"));
		assertEquals(5, configImage.getImageLevel(conf, "/b.png"));
	}

	@Test
	public void findColourTestScriptIsWritten() {
		// The script goes to a fixed path under /sdcard, not the temporary folder, so finally
		// removes it and any parent folders it leaves empty.
		File script = new File("/sdcard/packaging/工程文件/Android测试寻图.cj");
		try {
			// The first line carries these arguments in order: X 1, Y 2, width 30, height 40,
			// r/g/b 255/0/16, 色素个数 "5", 颜色个数 2, the colour group, variable v and priority 4.
			configImage.createZhaoSeTest("/a.png", "1", "2", "30", "40", "5", 255, 0, 16, 2, "ff0000|00ff00", "v", 4);
			String[] lines = MyFileHoop.readFile(script.getPath()).split("\r\n");
			assertEquals(3, lines.length);
			assertEquals("_显示:找色(/a.png)┊_步骤类型:_寻图┊_寻图方式:_找色┊_路径:/a.png┊_起点X:1┊_起点Y:2┊_宽:30┊_高:40┊"
					+ "_rgb_r:255┊_rgb_g:0┊_rgb_b:16┊_色素个数:5┊_颜色个数:2┊_颜色组:ff0000|00ff00┊_自定义滤色:_YES┊"
					+ "_记录:_保存到变量┊_变量名称:v┊_寻图优先级:4┊", lines[0]);
			assertEquals("\t_显示:找色成功┊", lines[1]);
			assertEquals("\t_显示:找色失败┊", lines[2]);
		} finally {
			SdcardFiles.delete(script);
		}
	}

	@Test
	public void paramRules() {
		// "_宽" reads 10, not the 5 of "_宽度". SetParam replaces just that key's value, and appends
		// "_高:3┊" when the key is absent.
		String line = "_宽度:5┊_宽:10┊";
		assertEquals("10", configImage.readParam(line, "_宽"));
		assertEquals("", configImage.readParam(line, "_高"));
		assertEquals("_宽度:5┊_宽:7┊", configImage.SetParam(line, "_宽", "7"));
		assertEquals(line + "_高:3┊", configImage.SetParam(line, "_高", "3"));
	}
}
