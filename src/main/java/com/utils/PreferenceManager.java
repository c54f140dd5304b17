/*
 * Opens the private "tabladrum" preferences when the application is created and keeps them in
 * static fields. Static accessors read and write an ID, a first-time flag and a timer value. These
 * accessors depend on onCreate having already set the fields.
 */
package com.utils;

import android.app.Application;
import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PreferenceManager extends Application {

    static SharedPreferences preferences;
    static AppData myData = AppData.getInstance();
    static SharedPreferences.Editor prefEditor ;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences= getSharedPreferences("tabladrum", MODE_PRIVATE);
        prefEditor=preferences.edit();
    }

    public static void SetId(String s){
        // commit writes the value synchronously before returning.
        prefEditor.putString("ID",s).commit();
    }
    public static String GetId(){
        return preferences.getString("ID","");
    }
    public static void SetFirstTime(Boolean b){

        prefEditor.putBoolean("IS",b).commit();
    }
    public static boolean GetFirstTime(){
        // Returns true until SetFirstTime has stored a value.
        return preferences.getBoolean("IS",true);
    }

    public static void SetTimer(int s){
        prefEditor.putInt("TIMER",s).commit();
    }
    public static int GetTimer(){
      return  preferences.getInt("TIMER",0);
    }

    /**
     * Keeps at most two fraction digits, so 3.14159 becomes the text "3.14" and parses back to
     * 3.14.
     */
    public static double RoundTo2Decimals(double val) {

        // Locale-independent symbols so the formatted text always parses back
        DecimalFormat df2 = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.valueOf(df2.format(val));
    }

}
