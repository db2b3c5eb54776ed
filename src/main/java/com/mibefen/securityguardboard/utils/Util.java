/*
 * Static helpers driven by a caller-supplied Context, for account lookup, share and PDF viewer
 * intents, two small dialogs and a running-service check. The language dialog stores 1 or 2, and
 * the PDF share methods take a language int on the same scale, where 1 selects the Devanagari
 * texts and any other value selects English. The PDF methods rebuild paths under external storage
 * /SecurityGuard/, so the file names must match whatever wrote the files.
 */
package com.mibefen.securityguardboard.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.mibefen.securityguardboard.R;

import java.io.File;

public final class Util {

    /**
     * This is public and not final, so any class can reassign this base address at run time, and
     * every later read sees the new value.
     */
    public static String domain_name = "https://www.guardboard.example";

    /**
     * The constructor throws even when reached through reflection, so no instance can exist.
     */
    private Util() {
        throw new AssertionError(this.getClass() + "Cannot Instanitate this class");
    }

    @SuppressWarnings("deprecation")
    public static String generateEmail(Context context) {

        // Each pass of the loop overwrites rather than appends, so with several Google accounts
        // only the last name plus a newline is returned. With no accounts, the empty starting
        // value comes back.
        String possibleEmail = "";
        Account[] accounts = AccountManager.get(context).getAccountsByType(
                "com.google");
        for (Account account : accounts) {
            possibleEmail = account.name + "\n";
        }
        return possibleEmail;
    }

    @SuppressWarnings("deprecation")
    public static void shareText(Context mContext, String shareBody) {

        String shareBodyText;
        shareBodyText = shareBody
                + "\n App Link : https://play.google.com/store/apps/details?id=com.mibefen.securityguardboard";
        // The intent is wrapped in a chooser below, so the user is asked for a target app on each
        // share instead of a remembered default.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                "Security Guards Board");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
        mContext.startActivity(Intent.createChooser(sharingIntent,
                "Share link!"));
    }

    public static void noInternetDialog(final Context mContext) {

        final Dialog dialog = new Dialog(mContext);
        // Window features must be requested before setContentView, so these two calls cannot be
        // swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet_connection);

        // The layout must contain views with these ids. Otherwise findViewById returns null and
        // setOnClickListener throws.
        Button bttnyes=(Button)dialog.findViewById(R.id.bttnyes);
        bttnyes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button bttnOn=(Button)dialog.findViewById(R.id.bttnOn);
        bttnOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // This targets a component by explicit package and class name. On a device without
                // that component, startActivity throws ActivityNotFoundException before dismiss
                // runs, which leaves the dialog open.
                Intent callGPSSettingIntent = new Intent(
                        Intent.ACTION_MAIN);
                callGPSSettingIntent.setClassName("com.android.phone",
                        "com.android.phone.NetworkSetting");
                mContext.startActivity(callGPSSettingIntent);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void languageDialog(final Context mContext) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_language);

        final PreferenceManager preferenceManager = new PreferenceManager(mContext);

        // Closing the dialog by back or outside tap skips both listeners, so the stored preference
        // keeps its previous value.
        Button bttnmarathi=(Button)dialog.findViewById(R.id.bttnmarathi);
        bttnmarathi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value 1 pairs with the mLanguage==1 branch of sharePdf and shareSalaryPdf,
                // and any other number falls to English there.
                preferenceManager.putInt("pref_check_language",1);
                dialog.dismiss();
            }
        });

        Button bttnenglish=(Button)dialog.findViewById(R.id.bttnenglish);
        bttnenglish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceManager.putInt("pref_check_language",2);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for no cap on the list. The match is on fully qualified class
        // names, so two services with the same simple name are told apart.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public static void viewPdf(Context mContext, String mEmployeeCode, String year) {
        // For example, code 105 yields <external root>/SecurityGuard/pfslip_105_<year>.pdf. No
        // existence check is made, so the file must already be written under exactly this name.
        String folder = Environment.getExternalStorageDirectory()
                .getAbsolutePath()+ "/SecurityGuard/"+"pfslip_"+mEmployeeCode+"_"+year+".pdf";
        File filefolder = new File(folder);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(filefolder), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mContext.startActivity(intent);

    }

    public static void sharePdf(Context mContext, String mEmployeeCode, String year, int mLanguage) {

        String mCompanyName;
        String mRegion;

        if(mLanguage==1){
            mCompanyName = "सुरक्षा रक्षक मंडळ - पीएफ स्लिप "+year;
            mRegion = "बृहमुंबई आणि ठाणे जिल्हा ";
        }else{
            mCompanyName = "Security Guards Board - PF Slip "+year;
            mRegion = "Brihan Mumbai & Thane Disrict";
        }

        // The File(parent, name) call below joins onto the parent's trailing slash, giving the
        // same path that viewPdf builds by concatenation for the same code and year.
        String filename ="pfslip_"+mEmployeeCode+"_"+year+".pdf";

        Uri uri = Uri.fromFile(new File((Environment.getExternalStorageDirectory()
                .getAbsolutePath()) + "/SecurityGuard/",filename));

        Intent emailIntent1 = new Intent(Intent.ACTION_SEND);
        emailIntent1.putExtra(Intent.EXTRA_SUBJECT, mCompanyName);
        emailIntent1.putExtra(Intent.EXTRA_TEXT, mRegion);
        emailIntent1.putExtra(Intent.EXTRA_STREAM, uri);
        // No chooser is used here, unlike in shareText, so the system resolves a handler for
        // message/rfc822 itself.
        emailIntent1.setType("message/rfc822");
        mContext.startActivity(emailIntent1);

    }

    public static void viewSalaryPdf(Context mContext,String mEmployeeCode,String month) {
        // This follows the same pattern as viewPdf, with the salaryslip_ prefix and a month in
        // place of the year, and shareSalaryPdf must build the identical name.
        String folder = Environment.getExternalStorageDirectory()
                .getAbsolutePath()+ "/SecurityGuard/"+"salaryslip_"+mEmployeeCode+"_"+month+".pdf";
        File filefolder = new File(folder);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(filefolder), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mContext.startActivity(intent);
    }

    public static void shareSalaryPdf(Context mContext,String mEmployeeCode,String month, int mLanguage) {

        String mCompanyName;
        String mRegion;

        // The same language rule as sharePdf applies: only 1 selects the Devanagari subject and
        // body.
        if(mLanguage==1){
            mCompanyName = "सुरक्षा रक्षक मंडळ - वेतन स्लिप "+month;
            mRegion = "बृहमुंबई आणि ठाणे जिल्हा ";
        }else{
            mCompanyName = "Security Guards Board - Salary Slip "+month;
            mRegion = "Brihan Mumbai & Thane Disrict";
        }


        String filename ="salaryslip_"+mEmployeeCode+"_"+month+".pdf";

        Uri uri = Uri.fromFile(new File((Environment.getExternalStorageDirectory()
                .getAbsolutePath()) + "/SecurityGuard/",filename));

        Intent emailIntent1 = new Intent(Intent.ACTION_SEND);
        emailIntent1.putExtra(Intent.EXTRA_SUBJECT, mCompanyName);
        emailIntent1.putExtra(Intent.EXTRA_TEXT, mRegion);
        emailIntent1.putExtra(Intent.EXTRA_STREAM, uri);
        emailIntent1.setType("message/rfc822");
        mContext.startActivity(emailIntent1);

    }
}
