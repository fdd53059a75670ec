/*
 * Keeps per-image search settings in a text configuration file, and writes a one-step
 * colour-search test script. Each image is one CRLF-separated line, a run of key:value┊ pairs
 * found by its _路径 pair, and the update methods end it with '@'. readParam and SetParam parse and
 * edit a single line; readImageParams and writeImageParams find or replace the line whose path
 * matches. Each updater reads the line, strips '@', sets its keys, re-appends '@' and writes it
 * back, so every change rewrites the whole file.
 */
package com.zaldetec.call;

import android.annotation.SuppressLint;

import com.zaldetec.MyFileHoop;
import com.zaldetec.Util;

@SuppressLint({"UseValueOf", "SdCardPath"})
public class configImage {

	//参数分隔符 / 结束符
	public static final String fengefu=":";
	public static final String endfu="┊";
	
	//步骤类型
	public static final String key_steps_type="_步骤类型";
	public static final String key_steps_xuntu="_寻图";
	public static final String test_path="/工程文件/Android测试寻图.cj";
	//按下类型
	public static final String key_touch_type="_触摸类型";
	public static final String key_down_no_up="_按下不弹起";
	public static final String key_down_sleep_up="_按下停顿弹起";
	public static final String key_sleep_click="_停顿后点击";
	public static final String key_click_sleep="_点击后停顿";
	public static final String key_touch_click="_单击";
	//寻图方式
	public static final String key_xuntu_type="_寻图方式";
	public static final String key_xuntu_putong="_普通寻图";
	public static final String key_xuntu_lvse="_滤色寻图";
	public static final String key_xuntu_zhaose="_找色";
	public static final String key_xuntu_duozu="_多组寻图";
	public static final String key_xuntu_duozu_lvse="_多组滤色寻图";
	//寻图点击
	public static final String key_dianji="_寻图后点击";
	//坐标
	public static final String key_x="_起点X";
	public static final String key_y="_起点Y";
	public static final String key_width="_宽";
	public static final String key_height="_高";
	public static final String key_r="_rgb_r";
	public static final String key_g="_rgb_g";
	public static final String key_b="_rgb_b";
	public static final String key_path="_路径";
	public static final String key_pro="_匹配值";
	public static final String key_x_px="_X位置偏移";
	public static final String key_y_px="_Y位置偏移";
	public static final String key_rgb_num="_颜色个数";
	public static final String key_zhaose_num="_色素个数";
	public static final String key_rgb_all="_颜色组";
	public static final String key_find_fx="_查找方向";
	public static final String key_save_type="_记录";
	public static final String key_save_var="_保存到变量";
	public static final String key_var_name="_变量名称";
	public static final String key_show="_显示";
	//是 / 否
	public static final String key_yes="_YES";
	public static final String key_no="_NO";
	//保留色
	public static final String key_blse="_保留色";
	//自定义滤色
	public static final String key_lvse_zdy="_自定义滤色";
	//透明背景
	public static final String key_lvse_noback="_透明背景";
	//多点找色
	public static final String key_lvse_duodian="_多点找色";
	//查找优先级
	public static final String key_img_level="_寻图优先级";
	
	//获取配置文件 路径 ( 图片 路径 )
	public static String getConfigPath(String img_path){
		// This fallback is used when the image path has no /图片/ segment or that folder has no
		// config file.
		String res = "/sdcard/工程文件/用户配置/截图/图片配置文件.pz";
		int pos = img_path.indexOf("/图片/");
		if(-1 != pos){ 
			// For /a/图片/b/c.png, pos points at /图片/, so tmpPath becomes /a/图片/图片配置文件.pz.
			String tmpPath = img_path.substring(0,pos+"/图片/".length()) + "图片配置文件.pz";
			if(MyFileHoop.isExists(tmpPath)){
				res = tmpPath;
			}
		}
		return res;
	}
	
	//获取图片 路径 ( 完整 的 图片路径 )
	public static String getImgPath(String img_path){
		// The length of the /sdcard/packaging prefix is cut off without checking it, so a shorter
		// img_path throws StringIndexOutOfBoundsException.
		String res = img_path.substring("/sdcard/packaging".length());
		int pos = img_path.indexOf("/图片/");
		if(-1 != pos){ 
			String tmpPath = img_path.substring(0,pos+"/图片/".length()) + "图片配置文件.pz";
			if(MyFileHoop.isExists(tmpPath)){
				// When a folder config exists the result is everything after /图片: for example,
				// /a/图片/b/c.png gives /b/c.png.
				res = img_path.substring("/图片".length() + pos);
			}
		}
		return res;
	}
	
	//更新 配置文件 中的 [滤色] 参数 ( 更新 )
	public static void updateImgLvSeParams(String img_cof_path,String img_path,String rgb_all,int rgb_num,int rgb_r,int rgb_g,int rgb_b){
		String val = readImageParams(img_cof_path,img_path);
		// A missing line is started with only the path pair. An existing line loses its trailing
		// '@' so that new pairs land before it.
		if(val == null || val.equals("")){val = SetParam("",key_path,img_path);} else if(val.endsWith("@")) {val = val.substring(0,val.length()-1);} 
		val = SetParam(val,key_blse,key_yes);//保留色
		val = SetParam(val,key_r,String.valueOf(rgb_r));
		val = SetParam(val,key_g,String.valueOf(rgb_g));
		val = SetParam(val,key_b,String.valueOf(rgb_b));
		val = SetParam(val,key_rgb_num,String.valueOf(rgb_num));
		val = SetParam(val,key_rgb_all,rgb_all);
		val = SetParam(val,key_lvse_zdy,key_yes);//自定义滤色
		// '@' is appended after all pairs are set, so the next update can strip it again before
		// SetParam appends anything.
		val += "@";
		writeImageParams(img_cof_path,val);
	}
	//更新 配置文件 中的 [滤色] 参数 ( 找色 的 参数 )
	public static void updateImgZhaoSeParams(String img_cof_path,String img_path,String rgb_all){
		
		String val = readImageParams(img_cof_path,img_path);
		if(val == null || val.equals("")){val = SetParam("",key_path,img_path);} else if(val.endsWith("@")) {val = val.substring(0,val.length()-1);}
		// key_blse gets key_no only when neither the new rgb_all nor the stored key_rgb_all value
		// holds anything.
		if(rgb_all.equals("") && readParam(val,key_rgb_all).equals("")){
			val = SetParam(val,key_blse,key_no);//保留色
		}else{
			val = SetParam(val,key_blse,key_yes);//保留色
		}
		// rgb_all is stored under key_lvse_duodian, not key_rgb_all, so the stored colour group
		// tested above is left unchanged.
		val = SetParam(val,key_lvse_duodian,rgb_all);
		val = SetParam(val,key_lvse_zdy,key_yes);//自定义滤色
		
		val += "@";
		writeImageParams(img_cof_path,val);
	}
	//更新 配置文件 中的 [滤色] 参数 ( 滤色 的 参数 ) ( key_lvse_noback 透明背景 )
	public static void updateImgLvSeParams(String img_cof_path,String img_path,boolean color_no_bg){
		
		String val = readImageParams(img_cof_path,img_path);
		if(val == null || val.equals("")){val = SetParam("",key_path,img_path);} else if(val.endsWith("@")) {val = val.substring(0,val.length()-1);}
		if(color_no_bg){//透明背景
			val = SetParam(val,key_lvse_noback,key_yes);//滤色 透明
		}else { //不透明背景
			// An empty value keeps the pair in the line instead of removing it, and readParam then
			// reads it back as an empty string.
			val = SetParam(val,key_lvse_noback,"");//滤色 不透明
		}
		
		val += "@";
		writeImageParams(img_cof_path,val);
	}
	
	//设置寻图优先及参数
	public static void setImageLevel(String img_cof_path,String img_path,int img_level){
		String val = readImageParams(img_cof_path,img_path);
		if(val == null || val.equals("")){val = SetParam("",key_path,img_path);} else if(val.endsWith("@")) {val = val.substring(0,val.length()-1);}

		val = SetParam(val,key_img_level,String.valueOf(img_level));
		
		val += "@";
		writeImageParams(img_cof_path,val);
	}
	
	//获取寻图优先及参数
	public static int getImageLevel(String img_cof_path,String img_path){
		String val = readImageParams(img_cof_path,img_path);
		String img_level = readParam(val,key_img_level); 
		// Any value that Util.isAllNum rejects falls through to the default level 1.
		if(Util.isAllNum(img_level)){
			return new Integer(img_level);
		}
		return 1 ;
	}

	//测试 找色方法 (图片路径,起点x,起点y,宽,高,色素个数,R值,G值,B值,颜色个数,颜色组,保存变量名,寻图优先级)
	public static void createZhaoSeTest(String img_path,String x,String y,String w,String h,String zhaose_num,int rgb_r,int rgb_g,int rgb_b,int rgb_num,String rgb_all,String save_var,int img_level){
		//测试脚本文件
				String config = "/sdcard/packaging/工程文件/Android测试寻图.cj";
				// The step line is built up from an empty string, so its pairs appear in the order
				// they are set below.
				String vluse = "";
		vluse = SetParam(vluse,key_show,"找色("+img_path+")");
		vluse = SetParam(vluse,key_steps_type,key_steps_xuntu);//寻图
		vluse = SetParam(vluse,key_xuntu_type,key_xuntu_zhaose);//寻图模式 找色
		vluse = SetParam(vluse,key_path,img_path);//图片路径
		
		vluse = SetParam(vluse,key_x,x);
		vluse = SetParam(vluse,key_y,y);
		vluse = SetParam(vluse,key_width,w);
		vluse = SetParam(vluse,key_height,h);

		vluse = SetParam(vluse,key_r,String.valueOf(rgb_r));
		vluse = SetParam(vluse,key_g,String.valueOf(rgb_g));
		vluse = SetParam(vluse,key_b,String.valueOf(rgb_b));
		vluse = SetParam(vluse,key_zhaose_num,zhaose_num);
		
		//找色参数
		vluse = SetParam(vluse,key_rgb_num,String.valueOf(rgb_num));
		vluse = SetParam(vluse,key_rgb_all,rgb_all);
		vluse = SetParam(vluse,key_lvse_zdy,key_yes);
			
		if(!save_var.equals("")){
			vluse = SetParam(vluse,key_save_type,key_save_var);
			vluse = SetParam(vluse,key_var_name,save_var);
		}
		
		vluse = SetParam(vluse,key_img_level,String.valueOf(img_level));
		
		// The two tab-indented lines after the step hold only a _显示 pair each, marking the found
		// and not-found outcomes.
		vluse += "\r\n\t"+key_show+":找色成功"+endfu+"\r\n";//寻图 找色成功
		vluse += "\t"+key_show+":找色失败"+endfu+"\r\n";//寻图 找色失败
		MyFileHoop.writeFile(config,vluse,false);
	}
	//读取参数
	public static String readParam(String vluse,String read){
		// Adding fengefu makes the key match only as a whole key. For example,
		// readParam("_路径:a.png┊_宽:10┊", "_宽") returns "10". The first match wins, and a missing
		// key or missing endfu gives an empty string, which callers cannot tell apart from an
		// empty value.
		read += fengefu;
		int i=vluse.indexOf(read);
		if(-1 == i){
			return "";
		}
		int e = vluse.indexOf(endfu, i+read.length());
		if(-1 == e){
			return "";
		}
		return vluse.substring(i + read.length(), e);
	}
	//写入参数
	public static String SetParam(String vluse,String point,String text){
		String res = vluse;
		if(-1 != vluse.indexOf(point + fengefu)){
			String aa = readParam(vluse,point);
			aa = point + fengefu + aa;
			String bb = point + fengefu + text;
			// An existing pair keeps its place, and its endfu stays where it is. replace swaps
			// every occurrence of the old key:value text, not only the first one.
			res = vluse.replace(aa, bb);
		}else{
			// New keys are appended at the end, which is why callers strip the trailing '@' first.
			res += point + fengefu + text + endfu;
		}
		return res;
	}
	
	//读取 图片格式 的 配置参数
	public static String readImageParams(String img_cof_path,String img_path){
		// Backslashes become slashes before matching, and lines are split on CRLF only. The first
		// line whose path value equals img_path exactly is returned.
		String tuDatas[] = MyFileHoop.readFile(img_cof_path).replace("\\", "/").split("\r\n");
		for (int i = 0; i < tuDatas.length; i++) {
			if(readParam(tuDatas[i],key_path).equals(img_path)){
				return tuDatas[i];
			}
		}
		return "";
	}
	
	//写入 图片 配置文件 中的 参数
	public static void writeImageParams(String img_cof_path,String img_val){
		String img_path = readParam(img_val,key_path);
		
		// The line is matched by the path that img_val carries itself. Every matching line is
		// replaced, and if none matches the value is appended. Since the lines come from the
		// normalised text, backslashes anywhere in the file are saved as slashes.
		String tuDatas[] = MyFileHoop.readFile(img_cof_path).replace("\\", "/").split("\r\n");
		String resText = "";
		boolean isAdd = true;
		for (int i = 0; i < tuDatas.length; i++) {
			if(readParam(tuDatas[i],key_path).equals(img_path)){
				resText += img_val + "\r\n";
				isAdd = false;
			}else{
				resText += tuDatas[i] + "\r\n";
			}
		}
		if(isAdd){
			resText += img_val + "\r\n";
		}
		MyFileHoop.writeFile(img_cof_path, resText, false);
	}
	
	//读取 图片 配置文件 参数
	public static String readImageParams(String img_cof_path,String img_path,String key){
		String tuDatas[] = MyFileHoop.readFile(img_cof_path).replace("\\", "/").split("\r\n");
		for (int i = 0; i < tuDatas.length; i++) {
			if(readParam(tuDatas[i],key_path).equals(img_path)){
				return readParam(tuDatas[i],key);
			}
		}
		return "";
	}
	
	//写入 图片 配置文件 中的 参数
	public static void writeImageParams(String img_cof_path,String img_path,String key,String val){
		// This updater starts a new line only on an empty string, because readImageParams never
		// returns null.
		String vs = readImageParams(img_cof_path,img_path);
		if(vs.equals("")){
			vs = SetParam("",key_path,img_path);
		}
		if(vs.endsWith("@")) {vs = vs.substring(0,vs.length()-1);} 
		vs = SetParam(vs,key,val);
		
		vs += "@";
		writeImageParams(img_cof_path,vs);
	}
		
	
	//删除 图片 配置文件 中的 所有 参数
	public static void delImageParams(String img_cof_path,String img_path){
		// Every line whose path value matches is dropped, and the rest are written back, each
		// ending in CRLF.
		String tuDatas[] = MyFileHoop.readFile(img_cof_path).replace("\\", "/").split("\r\n");
		String resText = "";
		for (int i = 0; i < tuDatas.length; i++) {
			
			if(!readParam(tuDatas[i],key_path).equals(img_path)){
				resText += tuDatas[i] + "\r\n";
			}
		}
		MyFileHoop.writeFile(img_cof_path, resText, false);
	}
	
}
