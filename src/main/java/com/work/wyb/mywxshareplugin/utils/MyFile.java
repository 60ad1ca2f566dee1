/*
 * Prepares a path for a new file on external storage. It creates missing parent directories and,
 * when deviceInvisible is set, a .nomedia directory beside the file. It returns the File only when
 * storage is mounted and nothing exists at the path yet. With a non-null context it shows a toast
 * for an existing file or for unmounted storage, and a null path returns null at once.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class MyFile {
	private static File parentFile;
	private static File lastFile;
	private Context mContext;
	private boolean toast;

	public File createMySaveDir(Context context, String filePath, boolean deviceInvisible){
		mContext = context;
		if(context != null) toast = true;
		if(filePath==null){
			return null;
		}
		lastFile = null;
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			//创建父级目录
			if(!new File(filePath).getParentFile().exists()){
				parentFile = new File(filePath).getParentFile();
				parentFile.mkdirs();
			}
			//记录目标文件
			if(!new File(filePath).exists()){
				lastFile = new File(filePath);
				if(deviceInvisible){
					//隐藏目录不被媒体扫描
					String nomedia = new File(filePath).getParentFile()+"/.nomedia";
					File nomediafile = new File(nomedia);
					if(!nomediafile.exists()) nomediafile.mkdir();
				}
			}else{
				if(toast){
					MyMustToast.show(mContext,"文件名重复");
				}
			}
		}else{
			if(toast){
				MyMustToast.show(mContext,"请安装sd卡");
			}
		}
		// If the file already exists or storage is not mounted, this returns null.
		return lastFile;
	}


}
