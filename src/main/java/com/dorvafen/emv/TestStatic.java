/*
 * Creates one shared instance lazily; getTest returns count and then increments it, so the first
 * call yields 10.
 */
package com.dorvafen.emv;

public class TestStatic {
	private static TestStatic instance = null;
	
	public static int count = 10;
	
	public static TestStatic Instance(){
		if(instance == null){
			instance = new TestStatic(); 
		}
		return instance;
	}
	
	public int getTest(){
		return count ++;
	}

}
