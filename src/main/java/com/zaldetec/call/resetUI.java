/*
 * Restores a script's saved UI settings onto the default main window description, then asks the
 * host to reload that window. reset finds the saved file, passes both paths to resetUIConfigReset,
 * publishes the window path by reflection and triggers the reload, so the merge always finishes
 * before the reload reads the file. resetUIConfigReset walks the default file line by line and
 * copies saved values into matching controls. It also collects selected radio lines in the static
 * radioList and writes the merged text back over the default file. radioList is replaced on each
 * merge and handed to another class by reflection, so overlapping calls would share it.
 */
package com.zaldetec.call;

import android.annotation.SuppressLint;

import com.zaldetec.MyFileHoop;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SdCardPath")
public class resetUI 
{
	/**
	 * Holds the full text lines of radio controls whose selection is 1 after the latest merge. It
	 * is rebuilt from empty on every merge before being published.
	 */
	static List<String> radioList = new ArrayList<String>();//单选框列表
	
	/**
	 * Both files are treated as CRLF-separated lines, one control per line. A line of the second
	 * file whose type is radio, check, edit, list or combo is paired with the first file's line
	 * that has the same key_path value. Values are carried over only when type, x, y, width and
	 * height all match. Always returns an empty string.
	 */
	private static String resetUIConfigReset(String strFilePath1, String strFilePath2)//写入文件并设置静态变量
	{
		String m_form1 = CallMethod.ResetUIConfigReadPzFile(strFilePath1);
		String m_form2 = CallMethod.ResetUIConfigReadPzFile(strFilePath2);
		// Only the default file is split into lines. The saved file stays one string, and each
		// control is found in it by searching for its path key.
		String[] ss = m_form2.split("\r\n");
		radioList = new ArrayList<String>();
		
		String m_new_form = "";
		for (int ii = 0; ii < ss.length; ++ii)
		{
			String m_ln_temp = ss[ii];
			String m_ln_temp_type = configImage.readParam(m_ln_temp, myUI.key_type);
			boolean addRadioListState = false;
			
			if (m_ln_temp_type.equals(myUI.s_radio) || m_ln_temp_type.equals(myUI.s_check) || m_ln_temp_type.equals(myUI.s_edit) || m_ln_temp_type.equals(myUI.s_list) || m_ln_temp_type.equals(myUI.s_combo))
			{
				String m_path = configImage.readParam(m_ln_temp, myUI.key_path);
				String m_x = configImage.readParam(m_ln_temp, myUI.key_x);
				String m_y = configImage.readParam(m_ln_temp, myUI.key_y);
				String m_width = configImage.readParam(m_ln_temp, myUI.key_width);
				String m_height = configImage.readParam(m_ln_temp, myUI.key_height);
				
				// The search text ends with the character that follows the value, so a path of 1
				// does not match a stored path of 12.
				int a1 = m_form1.indexOf(myUI.key_path + ":" + m_path + "┊");
				// If a1 is -1, indexOf treats the negative start as 0, so a2 can still be found;
				// the a1 check below rejects that case. A control on the saved file's last line
				// with no trailing CRLF gives a2 of -1 and is skipped.
				int a2 = m_form1.indexOf("\r\n", a1);
				
				if (a1 != -1 && a2 != -1)
				{
					String m_ln_o_temp = m_form1.substring(a1, a2);
					String m_ln_o_temp_type = configImage.readParam(m_ln_o_temp, myUI.key_type);
					String m_o_x = configImage.readParam(m_ln_o_temp, myUI.key_x);
					String m_o_y = configImage.readParam(m_ln_o_temp, myUI.key_y);
					String m_o_width = configImage.readParam(m_ln_o_temp, myUI.key_width);
					String m_o_height = configImage.readParam(m_ln_o_temp, myUI.key_height);
					
					// A changed type, position or size means the control was altered in the
					// default file. In that case the saved values are ignored and the default line
					// is kept.
					if (m_ln_o_temp_type.equals(m_ln_temp_type) && m_o_x.equals(m_x) && m_o_y.equals(m_y) && m_o_width.equals(m_width) && m_o_height.equals(m_height))
					{
						// An edit control takes the saved text whenever it differs from the
						// default text.
						if (m_ln_temp_type.equals(myUI.s_edit))
						{
							String a_text = configImage.readParam(m_ln_temp, myUI.key_text);
							String b_text = configImage.readParam(m_ln_o_temp, myUI.key_text);
							if (!a_text.equals(b_text))
							{
								m_ln_temp = configImage.SetParam(m_ln_temp, myUI.key_text, b_text);
								System.out.println("--------edit_reset:" + b_text);
							}
						}
						else if (m_ln_temp_type.equals(myUI.s_radio) || m_ln_temp_type.equals(myUI.s_check))
						{
							String a_text = configImage.readParam(m_ln_temp, myUI.key_text);
							String b_text = configImage.readParam(m_ln_o_temp, myUI.key_text);
							String m_sel = configImage.readParam(m_ln_o_temp, myUI.key_sel);
							// Radio and check boxes take the saved selection only when their label
							// text is unchanged, so a relabelled option keeps its default state.
							if (a_text.equals(b_text))
							{
								m_ln_temp = configImage.SetParam(m_ln_temp, myUI.key_sel, m_sel);
								System.out.println("--------check_reset:" + m_sel);
								
								// A synced radio whose saved key_sel is 1 is appended to radioList
								// in file order. It is also flagged so the block below does not
								// add it a second time.
								if (m_ln_temp_type.equals(myUI.s_radio) && m_sel.equals("1"))
								{
									radioList.add(m_ln_temp);
									addRadioListState = true;
								}
							}
						}
						else if (m_ln_temp_type.equals(myUI.s_list) || m_ln_temp_type.equals(myUI.s_combo))
						{
							String m_sel_event = configImage.readParam(m_ln_temp, myUI.event_sel_change);
							// For list and combo, the whole saved line replaces the default line,
							// with only the default line's selection-change handler copied in.
							// Saved items and selection come back while the current handler is
							// kept.
							m_ln_temp = configImage.SetParam(m_ln_o_temp, myUI.event_sel_change, m_sel_event);
						}
					}
				}
			}
			
			// Insertion at index 0 reverses file order. For synced S1, then unsynced A, then
			// unsynced B, the list grows as [S1], then [A, S1], then [B, A, S1].
			if (m_ln_temp_type.equals(myUI.s_radio) && !addRadioListState) //未同步的已选单选框放到头位置
			{
				String m_sel = configImage.readParam(m_ln_temp, myUI.key_sel);
				if (m_sel.equals("1"))
				{
					radioList.add(0, m_ln_temp);
				}
			}
			
			// Every line is written back with CRLF, including unmatched ones, so the rewritten
			// file always ends with a line break.
			m_new_form += m_ln_temp + "\r\n";
		}
		// If the isPass flag cannot be read, it stays false and the plain file writer is used.
		boolean isPassState = false;
		try {
			isPassState = (Boolean) CallVariable.getStaticVariable("com.my.init.resetUIConfig", "isPass");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (isPassState)
		{
			CallMethod.MyFileHoopWritePassFile(strFilePath2, m_new_form, false);
		}
		else
		{
			MyFileHoop.writeFile(strFilePath2, m_new_form, false);
		}
		
		try {
			CallVariable.setStaticVariable("com.my.init.resetUIConfig", "radioList", radioList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}
	
	/**
	 * Returns an empty string on success or an error message on failure. saveCount_nomal picks the
	 * numbered save slot: its value is appended to the save file name just before .pz.
	 */
	public static String reset(int saveCount_nomal)//UI配置载入 返回错误信息-设置界面路径变量
	{
		//加载配置代码:
		CallMethod.toastMsg("正在读取界面配置...", -30000);
		
		String ScriptRootPath = "/sdcard/packaging";
		String gcName = "";
		try {
			gcName = (String) CallVariable.getStaticVariable("com.Mimevex.Ones", "gcName");
		} catch (Exception e) {
			e.printStackTrace();
			return "错误:反射获取脚本名失败!";
		}

		String SavePath = ScriptRootPath + "/" + gcName + "_配置保存" + saveCount_nomal + ".pz";
		System.out.println("========SavePath:"+SavePath);
		// The save file is looked for first directly under the root, and only if it is missing
		// there, under the project's user configuration folder.
		if (!MyFileHoop.isFile(SavePath))
		{
			SavePath = ScriptRootPath + "/工程文件/" + gcName + "/用户配置" + "/界面配置保存" + saveCount_nomal + ".pz";//用户配置放此目录
		}
		
		if (!MyFileHoop.isFile(SavePath))
		{
			CallMethod.toastMsg("未找到当前配置的保存文件!", -3000);

			return "错误:未找到当前配置的保存文件";
		}
		
		//写入配置代码:
		String formPath = ScriptRootPath + "/工程文件/" + gcName + "/界面" + "/1.主窗口.pz";
		
		// The merge's return value is ignored. It runs before the path is published, so the reload
		// reads the merged file.
		resetUIConfigReset(SavePath, formPath); //将保存的配置数据同步到程序默认界面文件的相同控件上
		
		//加载界面代码:
		CallMethod.toastMsg("正在重新加载界面...", -30000); 
		
		String viewMainPath = ScriptRootPath + "/工程文件/" + gcName + "/界面" + "/1.主窗口.pz";//界面路径
		
		// A failure here returns before the reload, but the default window file has already been
		// rewritten.
		try {
			CallVariable.setStaticVariable("com.zaldetec.UI.myUIParam", "viewMainPath", viewMainPath);
		} catch (Exception e) {
			e.printStackTrace();
			return "错误:反射设置界面路径失败!";
		}
		
		CallMethod.callPackagingUpdateResetUI(viewMainPath);//重新加载界面
		
		CallMethod.toastMsg("界面配置加载成功!", -3000);
		
		return "";
	}

}
