/*
 * Keeps one shared manager that stores analytics events as JSON rows in a local ORMLite database
 * and uploads them in batches. logEvent serializes an AnalyticMainObject with Gson and inserts a
 * row. A Timer started by InitDALDENIXAnalyticsManager runs every delay ms and, when no upload is
 * pending, reads up to 10 rows, joins their JSON into one array and posts it through AndroidHTTP.
 * The timer thread and the HTTP callbacks share analyticsList and isRequestCompleted: a response
 * deletes the batch and clears the pending state, while an exception only clears it, so the same
 * batch is sent again on a later tick. setAnalyticsToProduction must set url, and Init must run
 * before logEvent or before any client collection is built.
 */
package com.daldenix.analytics.manager;

import android.content.Context;
import android.util.Log;

import com.google.myjson.Gson;
import com.daldenix.analytics.db.AnalyticDbModel;
import com.daldenix.analytics.db.DatabaseHelper;
import com.daldenix.analytics.model.AnalyticMainObject;
import com.daldenix.analytics.model.DALDENIXAnyliticsClientCollection;
import com.daldenix.analytics.network.AndroidHTTP;
import com.daldenix.analytics.network.AndroidHttpListener;
import com.daldenix.analytics.network.HttpRequestType;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stores analytics events in a local database and periodically sends them
 * in batches to the analytics web service.
 * */
public class DALDENIXAnalyticsManager implements Serializable, AndroidHttpListener
{
	private static final long serialVersionUID = 180861958081530289L;
	private static DALDENIXAnalyticsManager daldenixAnalyticsManager;
	private String url;
	/**
	 * Batch currently being uploaded; it survives a failed request so the same rows are resent.
	 */
	private List<AnalyticDbModel> analyticsList = null; 
	private final String devURl = "http://dev.collector.example:80/collection/DEV_COLLECTION_ID/";
	private final String productionURl = "https://collector.example:443/collection/PRODUCTION_COLLECTION_ID/";
	private DALDENIXAnyliticalInitObject daldenixAnyliticalInitObject;
	private Timer analyticsTimer = new Timer();
	/**
	 * Written by the HTTP callbacks and read on the timer thread; volatile makes those writes
	 * visible across threads.
	 */
	private volatile boolean isRequestCompleted = true;
	/**
	 * 1000*30 = 30,000 ms, so the timer fires every 30 seconds by default.
	 */
	private int delay=1000*30;
	private DatabaseHelper dataBaseHelper;
	private Dao<AnalyticDbModel, Integer> daldenixAnalyticsdbModelDao;
	
	private DALDENIXAnalyticsManager() {
		
		
	}
	
	/**
	 * Selects the analytics endpoint the stored events are sent to.
	 * Pass true only for a release build used in a live session, false for development.
	 * No endpoint is set until this method is called.
	 * @param pointToProduction true for production analytics, false for development analytics
	 * 
	 */
	public void setAnalyticsToProduction(boolean pointToProduction)
	{
		if(pointToProduction)
			url = productionURl;
		else
			url = devURl;
	}

	public DALDENIXAnyliticalInitObject getAnylitcalInitObject(){
		return daldenixAnyliticalInitObject;
	}
	
	public Context getAppContext(){
		return daldenixAnyliticalInitObject.getAppContext();
	}
	
	public static DALDENIXAnalyticsManager getDALDENIXAnalyticsManager()
	{
		if(daldenixAnalyticsManager==null)
		{
			daldenixAnalyticsManager = new DALDENIXAnalyticsManager();
			
		}
		return daldenixAnalyticsManager;
	}
	
	
	public void InitDALDENIXAnalyticsManager(DALDENIXAnyliticalInitObject daldenixAnyliticalInitObjectparam) {
		daldenixAnyliticalInitObject = daldenixAnyliticalInitObjectparam;
		dataBaseHelper = new DatabaseHelper(daldenixAnyliticalInitObject.getAppContext());
		try {
			daldenixAnalyticsdbModelDao = dataBaseHelper.getAnalyticDbModelDao();
			// First run comes one delay after Init, then one every delay; the value is read here,
			// so setDelay only matters if called before Init.
			analyticsTimer.schedule(new AnalyticsTimerTask(), delay, delay);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public int getDelay() {
		return delay;
	}

	/**
	 * to set the delay time in ms
	 * @param delay
	 */
	public void setDelay(int delay) {
		this.delay = delay;
	}

	/**	
	 *  reads stored analytics from the db and sends
	 *  up to 10 of them at one time to the web service
	 */

	public void getAnaylticsToSend()
	{
		QueryBuilder<AnalyticDbModel, Integer> builder = daldenixAnalyticsdbModelDao.queryBuilder();
		builder.limit(10L);
		
		
		
		// A non-empty list means the last upload failed, so it is reused instead of querying new
		// rows.
		if(analyticsList==null || analyticsList.size() ==0)
		{
			try {
				analyticsList = daldenixAnalyticsdbModelDao.query(builder.prepare());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		if(analyticsList!=null && analyticsList.size()>0){
			// Builds a JSON array by hand, e.g. stored rows {a}, {b}, {c} give "[{a},{b},{c}]";
			// the comma is skipped after the last element.
			String batchJson = "[";
			String repeatToken = ","; 
			String endToken = "]";
			
			for(int i =0; i<analyticsList.size(); i++)
			{
				batchJson = batchJson+analyticsList.get(i).getJsonObject().toString();
				if(!(i+1==analyticsList.size()))
				{
					batchJson = batchJson + repeatToken;
				}
			}
			batchJson = batchJson + endToken;
	
			// Set before sending so timer ticks skip uploading while this request is outstanding.
			isRequestCompleted = false;
			
			// 100 is the request tag handed back to dataRecieved and exception.
			AndroidHTTP androidHttp= new AndroidHTTP(url, HttpRequestType.HTTPPost,this,100);
			androidHttp.setContentTypeJson(true, batchJson);
			androidHttp.start();
			
		}
	}

	/**
	 * Removes the uploaded rows from the database, then empties the list so the next timer run
	 * queries fresh rows.
	 */
	public void deleteAnalytics()
	{
		try {
			daldenixAnalyticsdbModelDao.delete(analyticsList);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		analyticsList.removeAll(analyticsList);
	}

	public void logEvent(DALDENIXAnyliticsClientCollection daldenixAnyliticsClientCollectionparam,  String lat, String lon)
	{
		AnalyticMainObject analyticMainObject;
		// Location is attached only when both coordinates are non-null and non-empty; otherwise
		// the default SDK collection is used.
		if(lat!=null && !lat.equalsIgnoreCase("") && lon!=null && !lon.equalsIgnoreCase(""))
			{
				analyticMainObject = new AnalyticMainObject(lat, lon);
			}
			else
			{
				analyticMainObject = new AnalyticMainObject();
			
		} 
		analyticMainObject.setClientCollection(daldenixAnyliticsClientCollectionparam);
		
		Gson gSon = new Gson();
		String FinalgSon =  gSon.toJson(analyticMainObject,AnalyticMainObject.class);
		Log.d("FinalgSon=",FinalgSon);
		
		
		//Once we get the event, we store it in the SQLite database
		AnalyticDbModel analyticDbModel = new AnalyticDbModel();
    	analyticDbModel.setJsonObject(FinalgSon);
    	try {
			daldenixAnalyticsdbModelDao.create(analyticDbModel);
		} catch (SQLException e) {

			e.printStackTrace();
		}
		
	}
	
	class AnalyticsTimerTask extends TimerTask
	{
		@Override
		public void run() {
			if(isRequestCompleted)
				getAnaylticsToSend();
		}
	}

	@Override
	public void dataRecieved(byte[] data) throws Exception {
	}

	@Override
	public void dataRecieved(byte[] data, int requesTag) throws Exception {
		Log.d("", new String(data));
		deleteAnalytics();
		isRequestCompleted = true;
	}

	@Override
	public void exception(Exception exp, int requesTag) throws Exception {
		isRequestCompleted = true;
	}
}
