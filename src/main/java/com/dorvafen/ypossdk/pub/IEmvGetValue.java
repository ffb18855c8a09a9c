/*
 * Display callbacks for EMV processing: show a message and close all UI.
 */
package com.dorvafen.ypossdk.pub;

public interface IEmvGetValue {

	public void ShowMsg(String showMsg);

	public void closeAll();
}
