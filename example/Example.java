/*
 * Example: the host's part in restoring saved UI settings. It names the script project, writes
 * its main window file and a saved settings file, calls resetUI.reset(1), prints what came back
 * and what the host received, then removes what it wrote.
 * Run after the build: java -cp target/classes:target/stubs example/Example.java
 */
import com.zaldetec.MyFileHoop;
import com.zaldetec.call.CallVariable;
import com.zaldetec.call.resetUI;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Example {

	public static void main(String[] args) throws Exception {
		String gcName = "示例工程";
		CallVariable.setStaticVariable("com.Mimevex.Ones", "gcName", gcName);
		Path project = Paths.get("/sdcard/packaging/工程文件", gcName);
		Path window = project.resolve("界面/1.主窗口.pz");
		MyFileHoop.writeFile(window.toString(),
			"_路径:1┊_ID类型:4┊_起点X:0┊_起点Y:0┊_宽:300┊_高:40┊_内容:┊\r\n"
			+ "_路径:2┊_ID类型:3┊_起点X:0┊_起点Y:50┊_宽:150┊_高:40┊_内容:快速┊_目前选择项:1┊\r\n"
			+ "_路径:3┊_ID类型:3┊_起点X:150┊_起点Y:50┊_宽:150┊_高:40┊_内容:慢速┊_目前选择项:0┊\r\n"
			+ "_路径:4┊_ID类型:5┊_起点X:0┊_起点Y:100┊_宽:300┊_高:200┊_内容:A|B┊_目前选择项:0┊_选择改变事件:列表改变┊\r\n", false);
		MyFileHoop.writeFile(project.resolve("用户配置/界面配置保存1.pz").toString(),
			"_路径:1┊_ID类型:4┊_起点X:0┊_起点Y:0┊_宽:300┊_高:40┊_内容:10086┊\r\n"
			+ "_路径:2┊_ID类型:3┊_起点X:0┊_起点Y:50┊_宽:150┊_高:40┊_内容:快速┊_目前选择项:0┊\r\n"
			+ "_路径:3┊_ID类型:3┊_起点X:150┊_起点Y:50┊_宽:150┊_高:40┊_内容:慢速┊_目前选择项:1┊\r\n"
			+ "_路径:4┊_ID类型:5┊_起点X:0┊_起点Y:100┊_宽:300┊_高:200┊_内容:A|B|C┊_目前选择项:2┊_选择改变事件:┊\r\n", false);
		try {
			System.out.println("reset returned: \"" + resetUI.reset(1) + "\"");
			System.out.println("merged window file:");
			System.out.print(MyFileHoop.readFile(window.toString()));
			System.out.println("radioList: " + CallVariable.getStaticVariable("com.my.init.resetUIConfig", "radioList"));
			System.out.println("viewMainPath: " + CallVariable.getStaticVariable("com.zaldetec.UI.myUIParam", "viewMainPath"));
		} finally {
			delete(project.toFile());
			for (String dir : new String[] { "/sdcard/packaging/工程文件", "/sdcard/packaging", "/sdcard" }) {
				new File(dir).delete(); // only an emptied folder goes
			}
		}
	}

	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
