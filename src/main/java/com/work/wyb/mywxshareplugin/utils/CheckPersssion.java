/*
 * Reports whether the calling process or this app holds any named permission by comparing the
 * platform check result with PERMISSION_GRANTED.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CheckPersssion {
	/** * 检查是否拥有指定的权限*/
	public static boolean checkWriteExternalPermission(Context context, String permissionName) {
		int res = context.checkCallingOrSelfPermission(permissionName);
		return (res == PackageManager.PERMISSION_GRANTED);
	}
}
