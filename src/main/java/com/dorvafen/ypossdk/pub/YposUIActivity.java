/*
 * Implements the IYposUI screen calls by launching Android activities. The host app registers one
 * Activity class per screen through the setters. Each UI method builds an Intent for that class
 * from the base Activity given to the constructor, adds its arguments as extras under the string
 * keys declared at the top, and starts it. A setter must be called before its screen method is
 * used, since the Intent is built with whatever class the field holds. closeAll returns to the
 * base Activity and removes every screen launched above it.
 */
package com.dorvafen.ypossdk.pub;

import android.app.Activity;
import android.content.Intent;

public class YposUIActivity implements IYposUI {
	/**
	 * These are the keys under which screen activities read their extras, so renaming one breaks
	 * every activity that reads that key.
	 */
	public static final String	Action_Finish	= "ActionFinish";
	public static final String	MustSetRet	= "MustSetRet";
	public static final String	Message		= "Message";
	public static final String	Title		= "Title";
	public static final String	ButtonLeft	= "ButtonLeft";
	public static final String	ButtonRight	= "ButtonRight";
	public static final String	OpTimeOver	= "OpTimeOver";
	public static final String	ExInfo		= "ExInfo";
	public static final String	SelectItems	= "selectItems";
	public static final String	MinLen		= "MinLen";
	public static final String	MaxLen		= "MaxLen";

	Class<?>	show, getAmount, showAndWait, getPin, selectSingle;
	Activity	startActivity;

	public void setShow(Class<?> arg) {
		this.show = arg;
	}
	public void setGetAmount(Class<?> arg) {
		this.getAmount = arg;
	}
	public void setShowAndWait(Class<?> arg) {
		this.showAndWait = arg;
	}
	public void setGetPin(Class<?> arg) {
		this.getPin = arg;
	}
	public void setSelectSingle(Class<?> arg) {
		this.selectSingle = arg;
	}
	public YposUIActivity(
		Activity baseactivity		// 配置Activity
		) {
		this.startActivity	= baseactivity;
	}
	public Intent startActivityIntent(Class<?> actitycls) {
		Intent intent		= new Intent(startActivity, actitycls);
		// 使用这个标记之后，将不会创建新的Activity实例，而使用以前已经建好了的实例
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Every screen Intent is marked with MustSetRet = true. Because of SINGLE_TOP, a screen
		// already on top receives this Intent through onNewIntent rather than being recreated, so
		// it must read the extras there too.
		intent.putExtra(MustSetRet, true);

		return intent;
	}
	public void startActivity(Intent intent) {
		startActivity.startActivity(intent);
	}

	@Override
	public void closeAll() {
		Intent endIntent	= new Intent(startActivity, startActivity.getClass());
		// 在清除Activity栈顶Activity对象的同时，使用栈顶Activity对象处理该Intent对象
		// 并清除栈顶到该Activity对象实例的所有Activity对象实例
		endIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity.startActivity(endIntent);
	}
	@Override
	public void Show(String msg) {
		Intent intent1	= startActivityIntent(show);
		intent1.putExtra(Message, msg);

		startActivity(intent1);
	}
	@Override
	public void GetAmount() {
		Intent intent1	= startActivityIntent(getAmount);
		startActivity(intent1);
	}
	@Override
	public void ShowAndWait(String msg, String ButtonTextLeft, String ButtonTextRight, int OpTimeOver) {
		Intent intent1	= startActivityIntent(showAndWait);
		intent1.putExtra(Message, msg);
		intent1.putExtra(ButtonLeft, ButtonTextLeft);
		intent1.putExtra(ButtonRight, ButtonTextRight);
		// The qualified name is needed because the parameter OpTimeOver shadows the key constant
		// of the same name.
		intent1.putExtra(YposUIActivity.OpTimeOver, OpTimeOver);
		startActivity(intent1);
	}
	@Override
	public void GetPin(String title, String exinfo, int minlen, int maxlen) {
		Intent intent1	= startActivityIntent(getPin);
		intent1.putExtra(Title, title);
		intent1.putExtra(ExInfo, exinfo);
		intent1.putExtra(MinLen, minlen);
		intent1.putExtra(MaxLen, maxlen);
		startActivity(intent1);
	}

	@Override
	public void SelectSingle(String title, String[] items) {
		Intent intent1	= startActivityIntent(selectSingle);
		intent1.putExtra(Title, title);
		intent1.putExtra(SelectItems, items);
		startActivity(intent1);
	}
}
