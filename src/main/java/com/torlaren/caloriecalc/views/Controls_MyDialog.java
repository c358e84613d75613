package com.torlaren.caloriecalc.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.torlaren.caloriecalc.R;

/**
 * The app's prompt: a title, a text and OK / cancel buttons, whose listeners the caller sets
 * after setDialog.
 */
public class Controls_MyDialog extends Dialog {
	public TextView txt_Title;
	public TextView txt_Content;
	public Button btn_Ok;
	public Button btn_Close;

	public Controls_MyDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setDialog(int layout) {
		setContentView(layout);
		txt_Title = (TextView) findViewById(R.id.txt_Title);
		txt_Content = (TextView) findViewById(R.id.txt_content);
		btn_Ok = (Button) findViewById(R.id.dialog_button_ok);
		btn_Close = (Button) findViewById(R.id.dialog_button_cancel);
	}
}
