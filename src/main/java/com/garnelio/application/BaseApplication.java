package com.garnelio.application;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.garnelio.utils.NetWorkUtils;

import java.io.File;
import java.io.IOException;

//继承于Application的子类，一个应用中最先调用的类，起到初始化的事情
//调用顺序Application ----Activity-------
public class BaseApplication extends Application {
/**
 * Holds the running Application; it stays null until onCreate runs, so anything that calls
 * getbInstance earlier gets null.
 */
private static BaseApplication bInstance = null;

	@Override
	public void onCreate() {
		super.onCreate();
		bInstance = this;
		
		// The image loader is set up here, before any Activity starts, because ImageLoader refuses
		// to load images until init has been called.
		initLoader();
		
		//初始化外部提供的工具类
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		NetWorkUtils.init(this);
		
		
		
		
	}
	
	/**
	 * Returns null if called before onCreate has run.
	 */
	public static BaseApplication getbInstance(){
		return bInstance;
	}
	
	private void initLoader() {
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
		File cacheDir = StorageUtils.getOwnCacheDirectory(this, "/weitoutianxia/imageCache");
		try {
			// At most 100 files and 50 MB, least recently used dropped first; should it fail to open,
			// the builder makes its own cache with the same limits set below.
			config.diskCache(new LruDiscCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 100));//设置磁盘缓存
		} catch (IOException e) {
			e.printStackTrace();
		}
		 config.memoryCacheExtraOptions(480, 800); // default = device screen dimensions 内存缓存文件的最大长宽
		 config.threadPoolSize(5);//线程池内线程的数量
		 // NORM_PRIORITY - 2 is 3, so download threads run below the UI thread.
		 config.threadPriority(Thread.NORM_PRIORITY - 2);//设置线程的优先级
		 // 2 * 1024 * 1024 = 2 MB of decoded bitmaps kept in memory.
		 config.memoryCacheSize(2 * 1024 * 1024);//内存缓存的最大值
		 config.diskCacheFileNameGenerator(new Md5FileNameGenerator());//将保存的时候的URI名称用MD5 加密
		 config.diskCacheFileCount(100);//可以缓存的文件数量
		 // 50 * 1024 * 1024 = 50 MB.
		 config.discCacheSize(50 * 1024 * 1024);//磁盘缓存的容量大小
		 config.imageDownloader(new BaseImageDownloader(this, 5 * 1000, 20 * 1000));// connectTimeout (5 s), readTimeout (20 s)
		ImageLoader.getInstance().init(config.build());
	}
}
