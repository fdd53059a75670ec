/*
 * Holds the shared constants of the UI call layer. These are integer codes for control kinds and
 * for UI operations, and string keys that name a control's state fields, styling properties and
 * event handlers inside stored control descriptions. The class has no state or behaviour. Other
 * classes, such as resetUI, use these keys to parse or rewrite control lines, so each key's text
 * must match what is already stored in the files.
 */
package com.zaldetec.call;

import android.annotation.SuppressLint;

@SuppressLint({ "NewApi", "SdCardPath" })
public class myUI 
{
	//UI控件ID类型常量:
	public static final int i_window = 1;
	public static final int i_button = 2;
	public static final int i_radio = 3;
	public static final int i_edit = 4;
	public static final int i_list = 5;
	public static final int i_group = 6;
	public static final int i_label = 7;
	public static final int i_check = 8;
	public static final int i_image = 9;
	public static final int i_combo = 10;
	public static final int i_tab = 11;
	public static final int i_web = 12;
	
	//UI控件ID类型字符串常量 (_ID类型 的值):
	public static final String s_radio = String.valueOf(i_radio);
	public static final String s_edit = String.valueOf(i_edit);
	public static final String s_list = String.valueOf(i_list);
	public static final String s_check = String.valueOf(i_check);
	public static final String s_combo = String.valueOf(i_combo);
	  
	//界面API调用常量:
	public static final int set_window_text = 1;
	public static final int set_window_show = 2;
	public static final int set_window_enabled = 3;
	public static final int set_window_rect = 4;
	public static final int get_radio_sel_id = 5;
	public static final int get_radio_sel_text = 6;
	public static final int get_radio_check = 7;
	public static final int set_radio_check = 8;
	public static final int get_edit_text = 9;
	public static final int get_list_count = 10;
	public static final int get_list_sel = 11;
	public static final int set_list_sel = 12;
	public static final int get_list_item_text = 13;
	public static final int set_list_item_text = 14;
	public static final int del_list_item = 15;
	public static final int del_list_all = 16;
	public static final int insert_list_text = 17;
	public static final int group_sync = 18;
	public static final int create_window = 19;//单独新开一个窗口用来显示内容
	public static final int close_window = 20;
	public static final int switch_window = 21;
	public static final int set_back_image = 22;//设置窗口关联图片到背景-文本参数 = 图片文件
	public static final int set_font_color = 23;//设置字体颜色
	public static final int set_font_size = 24;//设置字体大小
	public static final int show_main = 25;//显示主窗口
	public static final int call_js_function = 26;//调用JS函数
	public static final int load_html = 27;//载入HTML
	
	//控件状态共有键常量:
	public static final String key_title = "_标题";
	public static final String key_text = "_内容";
	public static final String key_show = "_可见状态";
	public static final String key_x = "_起点X";
	public static final String key_y = "_起点Y";
	public static final String key_width = "_宽";
	public static final String key_height = "_高";
	public static final String key_enabled = "_禁用状态";
	public static final String key_group = "_分组";
	public static final String key_pareat_group = "_所属容器分组";//该控件所属容器分组
	
	//控件状态专属键常量:
	public static final String key_count = "_总个数";
	public static final String key_sel = "_目前选择项";
	public static final String key_path = "_路径";
	public static final String key_pareat = "_父窗体";
	public static final String key_type = "_ID类型";
	public static final String key_view_backImage = "_窗体背景图片";
	
	//控件专属参数常量:
	public static final String proex_back_color = "_背景色";
	public static final String proex_text_align = "_对齐方式";
	public static final String proex_font_color = "_字体色";
	public static final String proex_font_size = "_字体大小";
	public static final String proex_font_bold = "_字体加粗";
	public static final String proex_font_under = "_下划线";
	public static final String proex_style = "_样式模版";
	public static final String proex_web_bespread = "_大小铺满";
	public static final String proex_web_load_url = "_加载URL";
	public static final String proex_parent_paging = "_所属容器分组分页";//该控件所属容器分组分页
	public static final String proex_tab_paging = "_容器分组分页";//该控件为容器,所属分组分页
	public static final String proex_tab_title = "_容器标题";//该控件为容器标题
	
	public static final String proex_sel_item_color = "_选择项颜色";//List
	public static final String proex_no_sel_item_color = "_未选择项颜色";//List
	public static final String proex_item_height = "_列表项高度";//List
	public static final String proex_sel_font_color = "_选择字体色";//List
	
	public static final String proex_combo_right_color = "_右侧三角色";//Combo
	public static final String proex_combo_rect_color = "_边框色";//Combo
	public static final String proex_edit_init_text = "_初始文字";
	
	public static final String proex_edit_bottom_color = "_底部线条色";
	public static final String proex_group_frame_color = "_组框边框颜色";
	
	//事件键名常量:
	public static final String event_text_change = "_文本改变事件";
	public static final String event_get_focus = "_获得焦点";
	public static final String event_lose_focus = "_失去焦点";
	public static final String event_click = "_左键单击事件";
	public static final String event_down = "_左键按下事件";
	public static final String event_up = "_左键弹起事件";
	public static final String event_move = "_鼠标移动事件";
	public static final String event_sel_change = "_选择改变事件";
	public static final String event_form_load = "_窗体加载完成";
	public static final String event_form_destroy = "_窗体卸载";
	
	//特殊事件键名常量:
	public static final String event_web_html_load = "_页面加载完成事件";
	public static final String event_web_js_call = "_JS调用一键玩事件";
}
