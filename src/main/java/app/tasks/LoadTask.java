/*
 * Runs one of five background jobs chosen by id, reading from and writing to the owner object it
 * was built with. For ids 1 to 3 and any id other than 0, doInBackground runs off the UI thread:
 * it picks a database by the owner's title or databaseName, loads rows into the owner's itemList
 * and returns null. onPostExecute then runs on the UI thread, appends itemList to the owner's
 * dataList and shows the text or sets up a list adapter. For id 0, doInBackground waits briefly
 * for the owner's ad future, builds a URL string from the owner's query parameters, and
 * onPostExecute loads that string into the owner's webView.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;

import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.f5;
import com.google.android.gms.internal.ads.i8;
import com.norbetro.marathi.marathisuvichar.ActivityDetails;
import com.norbetro.marathi.marathisuvichar.ActivityDetails2;
import com.norbetro.marathi.marathisuvichar.ActivityDisplay;
import com.norbetro.marathi.marathisuvichar.ActivityFullDisplay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger;
import app.raltavik.StringHolder;
import app.raltavik.ProverbAdapter;
import text.Strings;

/**
 * Background task whose work depends on {@code id}: 0 builds the ad query URL
 * for an {@link AdLoader}, 1 to 3 load content for the detail and list screens,
 * any other value loads content for {@link ActivityFullDisplay}.
 */
public final class LoadTask extends AsyncTask {
	/**
	 * Chooses the branch in every callback and fixes the owner's type: 0 means AdLoader, 1
	 * ActivityDetails, 2 ActivityDetails2, 3 ActivityDisplay, and any other value
	 * ActivityFullDisplay; a mismatched owner fails with ClassCastException on first use.
	 */
	public final int id;
	/**
	 * Results go into fields of this object rather than only through the task's return value, so
	 * the owner must stay in place until onPostExecute has run.
	 */
	public final Object owner;



	/**
	 * The owner comes first and the id second, unlike the order in which the fields are declared.
	 */
	public LoadTask( Object owner, int i) {
		this.id = i;
		this.owner = owner;
	}

	

	/**
	 * When no title matches, itemList is left as it was and null is still returned.
	 */
	@Override
	public final Object doInBackground(Object params[]) {
		if (this.id != 0) {
			if (this.id == 1) {
				// The title is compared with equals, so a null title throws NullPointerException
				// before any query runs.
				if (((ActivityDetails) owner).title.equals("Arati")) {
					// Selects the rows whose id equals sectionIndex + 1, so a sectionIndex of 2
					// passes 3 to the where clause; no selection args are used.
					Cursor query = ((ActivityDetails) owner).aartiDatabase.getWritableDatabase().query
								("aarti",
								new String[]{
									"data",
									"id"
								},
								Strings.whereClause("id=", ((ActivityDetails) owner).sectionIndex + 1),null, null, null, null);
					// A new list is built and assigned only after the cursor is drained, so the
					// owner never sees a half-filled list.
					ArrayList response = new ArrayList();
					// moveToNext starts before the first row and returns false at once on an empty
					// result, which leaves an empty list.
					while (query.moveToNext()) {
						StringHolder displayText = new StringHolder();
						query.getInt(query.getColumnIndexOrThrow("id"));
						// Each row becomes one StringHolder holding only the text column; the id
						// column is read but not kept.
						displayText.text = query.getString(query.getColumnIndexOrThrow("data"));
						response.add(displayText);
					}
					query.close();
					((ActivityDetails) owner).itemList = response;
				} else {
					// Bhajan rows keep their text in the desc column of aBhajan, and not in a data
					// column.
					if (((ActivityDetails) owner).title.equals("Bhajan")) {
						Cursor query2 = ((ActivityDetails) owner).bhajanDatabase.getWritableDatabase().query("aBhajan",
								new String[]{
										"desc",
										"id"
								},
								Strings.whereClause("id=", ((ActivityDetails) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query2.moveToNext()) {
							StringHolder displayText2 = new StringHolder();
							query2.getInt(query2.getColumnIndexOrThrow("id"));
							displayText2.text = query2.getString(query2.getColumnIndexOrThrow("desc"));
							response.add(displayText2);
						}
						query2.close();
						((ActivityDetails) owner).itemList = response;
					} else if (((ActivityDetails) owner).title.equals("Stotra")) {
						// Stotra rows keep their text in Sangraha_Text.
						Cursor query3 = ((ActivityDetails) owner).stotraDatabase.getWritableDatabase().query("Stotra", new String[]{
								"Sangraha_Text",
								"id"
						}, Strings.whereClause("id=", ((ActivityDetails) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query3.moveToNext()) {
							StringHolder displayText3 = new StringHolder();
							query3.getInt(query3.getColumnIndexOrThrow("id"));
							displayText3.text = query3.getString(query3.getColumnIndexOrThrow("Sangraha_Text"));
							response.add(displayText3);
						}
						query3.close();
						((ActivityDetails) owner).itemList = response;
					}
				}
				// The return value is null, so onPostExecute receives null for this id.
				return null;
			} else if (this.id == 2) {
				// Picks the stories database by title; each table supplies text from its own
				// column, which here is story.
				if (((ActivityDetails2) owner).title.equals("Ganpati")) {
					Cursor query4 = ((ActivityDetails2) owner).ganpatiDatabase.getWritableDatabase().query
							("GanpatiStories",
							new String[]{
									"story",
									"id"
							},
							Strings.whereClause("id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
					ArrayList response = new ArrayList();
					while (query4.moveToNext()) {
						StringHolder displayText4 = new StringHolder();
						query4.getInt(query4.getColumnIndexOrThrow("id"));
						displayText4.text = query4.getString(query4.getColumnIndexOrThrow("story"));
						response.add(displayText4);
					}
					query4.close();
					((ActivityDetails2) owner).itemList = response;
				} else if (((ActivityDetails2) owner).title.equals("Krishana")) {
					Cursor query5 = ((ActivityDetails2) owner).krishnaDatabase.getWritableDatabase().query("KrishnaStories",
							new String[]{
									"story",
								"id" },
							Strings.whereClause("id=", ((ActivityDetails2) owner).sectionIndex + 1), null, null, null, null);
					ArrayList response = new ArrayList();
					while (query5.moveToNext()) {
						StringHolder displayText5 = new StringHolder();
						query5.getInt(query5.getColumnIndexOrThrow("id"));
						displayText5.text = query5.getString(query5.getColumnIndexOrThrow("story"));
						response.add(displayText5);
					}
					query5.close();
					((ActivityDetails2) owner).itemList = response;
				} else {
					if (((ActivityDetails2) owner).title.equals("Saibaba")) {
						Cursor query6 = ((ActivityDetails2) owner).saibabaDatabase.getWritableDatabase().query("SaibabaStories",
								new String[]{
										"story",
										"id"
								},
								Strings.whereClause("id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query6.moveToNext()) {
							StringHolder displayText6 = new StringHolder();
							query6.getInt(query6.getColumnIndexOrThrow("id"));
							displayText6.text = query6.getString(query6.getColumnIndexOrThrow("story"));
							response.add(displayText6);
						}
						query6.close();
						((ActivityDetails2) owner).itemList = response;
					} else if (((ActivityDetails2) owner).title.equals("Vishnu")) {
						Cursor query7 = ((ActivityDetails2) owner).vishnuDatabase.getWritableDatabase().query
								("VishnuStories",
								new String[]{
										"story",
										"id"
								},
								Strings.whereClause("id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query7.moveToNext()) {
							StringHolder displayText7 = new StringHolder();
							query7.getInt(query7.getColumnIndexOrThrow("id"));
							displayText7.text = query7.getString(query7.getColumnIndexOrThrow("story"));
							response.add(displayText7);
						}
						query7.close();
						((ActivityDetails2) owner).itemList = response;
					} else if (((ActivityDetails2) owner).title.equals("Bodh")) {
						// This table and rice_recipe match on row_id rather than id, so the where
						// clause and the read column change together.
						Cursor query8 = ((ActivityDetails2) owner).bodhDatabase.getWritableDatabase().query
								("goshti1",
								new String[]{
										"description",
										"row_id"
								},
								Strings.whereClause("row_id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query8.moveToNext()) {
							StringHolder displayText8 = new StringHolder();
							query8.getInt(query8.getColumnIndexOrThrow("row_id"));
							displayText8.text = query8.getString(query8.getColumnIndexOrThrow("description"));
							response.add(displayText8);
						}
						query8.close();
						((ActivityDetails2) owner).itemList = response;
					} else if (((ActivityDetails2) owner).title.equals("Gosti")) {
						Cursor query9 = ((ActivityDetails2) owner).gostiDatabase.getWritableDatabase().query
								("allstories",
								new String[]{
										"detail",
										"id"
								},
								Strings.whereClause("id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query9.moveToNext()) {
							StringHolder displayText9 = new StringHolder();
							query9.getInt(query9.getColumnIndexOrThrow("id"));
							displayText9.text = query9.getString(query9.getColumnIndexOrThrow("detail"));
							response.add(displayText9);
						}
						query9.close();
						((ActivityDetails2) owner).itemList = response;
					} else if (((ActivityDetails2) owner).title.equals("Recipes")) {
						// Recipe text comes from the sahitya column.
						Cursor query10 = ((ActivityDetails2) owner).recipesDatabase.getWritableDatabase().query
								("rice_recipe",
								new String[]{
										"sahitya",
										"row_id"
								},
								Strings.whereClause("row_id=", ((ActivityDetails2) owner).sectionIndex + 1),null, null, null, null);
						ArrayList response = new ArrayList();
						while (query10.moveToNext()) {
							StringHolder displayText10 = new StringHolder();
							query10.getInt(query10.getColumnIndexOrThrow("row_id"));
							displayText10.text = query10.getString(query10.getColumnIndexOrThrow("sahitya"));
							response.add(displayText10);
						}
						query10.close();
						((ActivityDetails2) owner).itemList = response;
					}
				}
				// An unmatched title falls through to here with itemList untouched.
				return null;
			} else if (this.id == 3) {
				// The display screen stores its list in itemList; the title selects which database
				// supplies it.
				if (((ActivityDisplay) owner).title.equals("Status")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database15.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("Suvichar")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database16.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("Psuvichar")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database12.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("SMS")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database13.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("Dsms")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database10.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("Shayari")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database14.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				} else if (((ActivityDisplay) owner).title.equals("Jokes")) {
					((ActivityDisplay) owner).itemList = ((ActivityDisplay) owner).database11.getItem
							(((ActivityDisplay) owner).sectionIndex + 1);
				}
				// The display titles map to database helpers whose getItem is given the 1-based
				// index sectionIndex + 1 and whose result is stored as-is.
				return null;
			} else {
				// The full display screen keys on databaseName and statusPosition rather than
				// title and sectionIndex, but uses the same mapping from names to helpers.
				if (((ActivityFullDisplay) owner).databaseName.equals("Status")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database15.getItem
						(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("Suvichar")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database16.getItem
						(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("Psuvichar")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database12.getItem
						(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("SMS")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database13.getItem
						(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("Dsms")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database10.getItem
							(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("Shayari")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database14.getItem
						(((ActivityFullDisplay) owner).statusPosition + 1);
				} else if (((ActivityFullDisplay) owner).databaseName.equals("Jokes")) {
					((ActivityFullDisplay) owner).itemList = ((ActivityFullDisplay) owner).database11.getItem
							(((ActivityFullDisplay) owner).statusPosition + 1);
				}
				return null;
			}
		}

		// Waits at most one second for the owner's ad future. On interruption, failure or timeout
		// the field keeps its previous value, which may be null, and URL building goes on anyway.
		try {
			((AdLoader) owner).adResult = (e5) ((AdLoader) owner).adFuture.get(
					1000, TimeUnit.MILLISECONDS);
		} catch (InterruptedException | ExecutionException e) {
			// Interruption and execution failure are only logged.
			Logger.error("", e);
		} catch (TimeoutException e2) {
			// A timeout is logged like the other failures and is not retried.
			Logger.error("", e2);
		}

		// The fixed parameters query, pubId and mappver are added first, then each extra.
		Uri.Builder builder = new Uri.Builder();
		// The scheme and encoded path are set here, but only the encoded query of the built URI is
		// used in the returned string.
		builder.scheme("https://").appendEncodedPath((String) i8.d.s());
		QueryParams queryParams = ((AdLoader) owner).queryParams;
		builder.appendQueryParameter("query", (String) queryParams.query);
		builder.appendQueryParameter("pubId", (String) queryParams.pubId);
		builder.appendQueryParameter("mappver", (String) queryParams.mappver);
		// TreeMap iterates keys in ascending order, so extras {b=2, a=1} are appended as a=1 then
		// b=2 after the fixed parameters.
		TreeMap extras = (TreeMap) queryParams.extras;
		Set keySet = extras.keySet();
		Iterator it = keySet.iterator();
		// Each value is cast to String, so a non-String value in extras throws ClassCastException.
		while (it.hasNext()) {
			String next = (String) it.next();
			builder.appendQueryParameter(next, (String) extras.get(next));
		}
		// Built before the ad result is applied; the next step may replace it with a new URI.
		Uri build = builder.build();
		e5 adResult = ((AdLoader) owner).adResult;
		// Reads the field rather than a local, so a result left from an earlier run is used when
		// this run's wait failed.
		if (adResult != null) {
			try {
				Context context = ((AdLoader) owner).context;
				// The URI is passed through e5.d together with the value from the result's context
				// call; an f5 failure leaves the unchanged URI in place.
				build = e5.d(build, adResult.b.e(context));
			} catch (f5 adDataError) {
				Logger.error("Unable to process ad data", adDataError);
			}
		}
		// The result passes the base URL, "#" and the encoded query string of the URI, which has
		// no leading "?", to Strings.join.
		return Strings.join(((AdLoader) owner).getBaseUrl(), "#", build.getEncodedQuery());

	}

	/**
	 * Runs on the UI thread after doInBackground and receives its return value.
	 */
	@Override
	public final void onPostExecute(Object obj) {
		if (this.id != 0) {
			// Every id other than 0 returns null from doInBackground, so the Void cast succeeds.
			super.onPostExecute((Void) obj);
			if (this.id == 1) {
				// Appends to dataList rather than replacing it, then shows the text of dataList's
				// first entry. That entry comes from this load only when dataList started empty.
				for (int i = 0; i < ((ActivityDetails) owner).itemList.size(); i++) {
					((ActivityDetails) owner).dataList.add(((ActivityDetails) owner).itemList.get(i));
				}
				((ActivityDetails) owner).contentText.setText(((StringHolder) ((ActivityDetails) owner).dataList.get(0)).text);
			} else if (this.id == 2) {
				// Same handling as id 1, applied to the ActivityDetails2 screen.
				for (int i2 = 0; i2 < ((ActivityDetails2) owner).itemList.size(); i2++) {
					((ActivityDetails2) owner).dataList.add(((ActivityDetails2) owner).itemList.get(i2));
				}
				((ActivityDetails2) owner).contentText.setText(((StringHolder) ((ActivityDetails2) owner).dataList.get(0)).text);
			} else if (this.id == 3) {

				((ActivityDisplay) owner).displayNames =
						new String[((ActivityDisplay) owner).itemList.size()];
				// Copies this load's items onto the end of dataList.
				for (int i3 = 0; i3 < ((ActivityDisplay) owner).itemList.size(); i3++) {

					((ActivityDisplay) owner).dataList.add(((ActivityDisplay) owner).itemList.get(i3));
				}
				// Names are read from dataList starting at index 0, so they match this load's
				// items only when dataList was empty before the copy.
				for (int i4 = 0; i4 < ((ActivityDisplay) owner).itemList.size(); i4++) {
					((ActivityDisplay) owner).displayNames[i4] = ((StringHolder) ((ActivityDisplay) owner).dataList.get(i4)).text;
				}
				((ActivityDisplay) owner).listView.setAdapter(new ProverbAdapter((ActivityDisplay) owner,
						((ActivityDisplay) owner).displayNames, 0));
			} else {
				// Shows the entry at position, not at statusPosition, and renders its text as HTML
				// through Html.fromHtml.
				for (int i5 = 0; i5 < ((ActivityFullDisplay) owner).itemList.size(); i5++) {
					((ActivityFullDisplay) owner).dataList.add(((ActivityFullDisplay) owner).itemList.get(i5));
				}

				((ActivityFullDisplay) owner).contentText.setText(Html.fromHtml(((StringHolder)
						((ActivityFullDisplay) owner).dataList.get(((ActivityFullDisplay) owner).position)).text));

			}
		} else {
			// The URL string built by doInBackground for id 0.
			String str = (String) obj;
			// The load is skipped when the webView is gone or no string was produced.
			if (((AdLoader) this.owner).webView != null && str != null) {
				((AdLoader) this.owner).webView.loadUrl(str);
			}
		}
	}

	/**
	 * Every branch makes the same superclass call, so pre-execute behaviour is the same for every
	 * id.
	 */
	@Override
	public void onPreExecute() {
		if (this.id == 1) {
			super.onPreExecute();
		} else if (this.id == 2) {
			super.onPreExecute();
		} else if (this.id == 3) {
			super.onPreExecute();
		} else if (this.id != 4) {
			super.onPreExecute();
		} else {
			super.onPreExecute();
		}
	}
}
