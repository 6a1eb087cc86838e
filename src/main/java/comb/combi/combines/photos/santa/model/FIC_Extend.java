/*
 * Application subclass without lifecycle code; its static lists and values are process-wide state
 * that any class can read or overwrite.
 */
package comb.combi.combines.photos.santa.model;

import android.app.Application;

import java.util.ArrayList;

public class FIC_Extend extends Application {

	public static ArrayList<String> Final_Selected_Image = new ArrayList<String>();
	public static ArrayList<String> Final_POS = new ArrayList<String>();
	public static int Temp_Position;
	public static String Temp_URL;
	public static int count=0;
	public static boolean updateOnGrid=false;

}
