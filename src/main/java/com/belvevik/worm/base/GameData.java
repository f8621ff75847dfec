/*
 * Static holders for a preferences handle and its editor, a preferences name, an eleven-element
 * int array and a sound int.
 */
package com.belvevik.worm.base;

import android.content.SharedPreferences;

public class GameData {
	public static int[] ToolOne ={0,0,0,0,0,0,0,0,0,0,0};
	public  static SharedPreferences gamePreferences;
	public static final String MYPREFS = "ShakeTooth";
	
	public static SharedPreferences.Editor editor ;
	
	public static int sound = 0 ;
}
