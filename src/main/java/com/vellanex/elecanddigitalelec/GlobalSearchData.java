/*
 * Builds the shared global search list from in-memory course data held in Global, adding
 * SearchBean entries that each carry a title, an image or type marker, an id string and a target
 * intent name. A caller picks one of three builders: getDataForGlobalSearch walks modules,
 * chapters and their video, quiz, tutorial and flashcard items; getDataForGlobalSearchchannel
 * walks the channels and subjects of one root; getDataForGlobalSearchSubject walks the subjects of
 * one channel. Each builder first sets Global.searchflag (3, 1 or 2) and then fills
 * Global.GlobalSearchList only if that list is empty, so the caller must clear the list before
 * switching scope. The constructor must run first, because it sets up the application object and
 * the preferences that the module builder reads.
 */
package com.vellanex.elecanddigitalelec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

public class GlobalSearchData{
	
	/**
	 * Context given to the constructor; it is used only to reach the application object and to
	 * open the preference store.
	 */
	Context mContext;
	
	/**
	 * Application object; the builders call it for the module count, the subject key and the
	 * tablet check that picks each target intent.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Preference store opened through the SecurePreferences library; the module builder reads
	 * per-module chapter counts from it.
	 */
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	/**
	 * Read once in the constructor, so a later change to the stored "user_key" is not seen by this
	 * instance; it becomes part of every chapter-count key.
	 */
	private String userKey;
	
	
	/**
	 * The application context must be a GlobalApplicationClass, otherwise the cast throws
	 * ClassCastException here, outside any try block.
	 */
	public GlobalSearchData(Context ctx){
		
		this.mContext=ctx;
		
		gas=(GlobalApplicationClass)mContext.getApplicationContext();
		
		// The store name comes from the package, so a package "a.b" opens "sharedPreferences_a.b".
		sharedPreferences = new SecurePreferences(mContext,
				"sharedPreferences_" + mContext.getPackageName());

		editor = sharedPreferences.edit();

		userKey = sharedPreferences.getString("user_key",
				"");
		
	}
	
	/**
	 * Builds the module-level search index, with ids counted from 1. Every exception is caught and
	 * dropped, and entries added before it stay in the list; since the list is then non-empty, a
	 * later call skips the rebuild unless the list is cleared first.
	 */
	public void getDataForGlobalSearch(){
		try{
			Log.d("SearchListTotalModule()","SearchListTotalModule()"+gas.getTotalModule());
			// The flag is set before the emptiness check, so it changes even when the existing
			// list is kept.
			Global.searchflag=3;
			// The list is built only once; a list that already holds entries from any builder is
			// returned unchanged.
			if(Global.GlobalSearchList.size()<=0){
			Log.d("inar SearchListTotalModule()","inar SearchListTotalModule()"+gas.getTotalModule());
			// With more than one app object, the index has three levels: module, chapter, item.
			// With one or none, the else branch treats the chapters of the first app object as the
			// top level.
			if(Global.winobj.appobj.size()>1){
				// The index i runs from 1 to getTotalModule() and reads appobj.get(i-1). A total
				// larger than the number of app objects throws IndexOutOfBoundsException, which
				// ends the build early through the catch.
				for(int i=1;i<=gas.getTotalModule();i++){
					
					SearchBean sb=new SearchBean();
					sb.setTitle(Global.winobj.appobj.get(i-1).getApptitle());
					sb.setImage(Global.winobj.appobj.get(i-1).getAppimagename());
					// Module ids are the bare 1-based index, e.g. "2" for the second module.
					sb.setId(String.valueOf(i));
					if(gas.isTablet()){
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivityfirst");
					}else{
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivityfirst_slab");
					}
					Global.GlobalSearchList.add(sb);
					// Logging only; this key is built from Global.appid, while the loop bound
					// below uses the subject key.
					Log.d("submodulelength","submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+i+"_"+userKey+"_", 0));
					

					 // The chapter count is read fresh on every test of the loop condition. The
					 // key joins the subject key, the module index and userKey, with a trailing
					 // underscore. With subject key S, user key U and module 2, the key is
					 // "totalsubmodule_S_2_U_"; when it is absent the default of 1 still adds the
					 // first chapter.
					 for(int j=1;j<=sharedPreferences.getInt("totalsubmodule_"+gas.getSubjectkey()+"_"+i+"_"+userKey+"_", 1);j++){
				       	 
				       	 SearchBean sb1=new SearchBean();
				       	 
				       	 sb1.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
				       	 sb1.setImage(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubimageview());
				       	 // Chapter ids join module and chapter with "&", e.g. module 2, chapter 3
				       	 // gives "2&3".
				       	 sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
						if(gas.isTablet()){
							sb1.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivity");
						}else{
							sb1.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivity_slab");
						}
				        Global.GlobalSearchList.add(sb1);
				        
				        // Video entries are added only when the chapter's video flag is set,
				        // whatever the list size.
				        if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isVideobool()){
				        	
				        	int videosiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().size();
				        	for(int k=0;k<videosiz;k++){
				        		int videoorderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getOrderno();
				        		int videotaskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getTaskid();
								// first link containing "hd" wins, otherwise the SD link
								String finalvideolink=null;
								// Links are tested in this order: streaming, HD, SD, mobile, HTTP.
								// String.contains is case-sensitive, so a link holding only "HD"
								// does not match.
								if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getStreamingvideo();
									 
								}
								else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHdvideo();
								}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
								
								}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getMobilevideo();
								}else if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getHttpvideo();
								}else{
									// The SD link is used as the fallback even when it does not
									// contain "hd".
									finalvideolink=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getVideolist().get(k).getSdvideo();
								}

								
					        	 SearchBean sb2=new SearchBean();
							     sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
							     // The image field holds a type marker ("video", "quiz",
							     // "tutorial" or "flashcard") instead of an image name, so item
							     // entries can be told apart from module and chapter entries.
							     sb2.setImage("video");
							     if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.videoViewActivity");
								}else{
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.videoViewActivity_slab");
								}
							      // Video id is module&chapter&orderno&taskid&link, e.g.
							      // "2&3&5&17&" followed by the chosen link; the link is appended
							      // as-is, after the fourth separator.
							      sb2.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(videoorderno)+"&"+String.valueOf(videotaskid)+"&"+finalvideolink);
							      Global.GlobalSearchList.add(sb2);
								
					        	 
					        }
				        
				        	
				        }
				        // Quiz entries share the chapter subtitle as their title, so only the id
				        // and marker separate them from the chapter entry.
				        if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isQuizbool()){
				        	int quizsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().size();
				        	for(int k=0;k<quizsiz;k++){
				        		int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getOrderno();
				        		// Task id comes from getTaksid, the getter name used by the quiz,
				        		// tutorial and flashcard item types.
				        		int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getTaksid();
								String quizpath=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getQuizlist().get(k).getQuizhtmlview();
					        	 SearchBean sb2=new SearchBean();
							     sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
							     sb2.setImage("quiz");
							     if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.newQuiz");
								}else{
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.newQuiz_slab");
								}
								  // Same five-part layout as video ids, with the quiz HTML path
								  // last.
								  sb2.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+quizpath);
							      Global.GlobalSearchList.add(sb2);
								
					        	 
					        }
				        
				        	
				        }
				        // Tutorial entries follow the quiz pattern, with their own marker and
				        // target intent.
				        if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isTutorialbool()){
				        	
				        	int tutorialsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().size();
				        	for(int k=0;k<tutorialsiz;k++){
				        		int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getOrderno();
				        		int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getTaksid();
								String tutorialpath=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getTutoriallist().get(k).getTutorialhtmlview();
					        	 SearchBean sb2=new SearchBean();
							     sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
							     sb2.setImage("tutorial");
							     if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.tutorialActivity");
								}else{
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.tutorialActivity_slab");
								}
								  // Five parts again: module, chapter, orderno, taskid, tutorial
								  // HTML path.
								  sb2.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+tutorialpath);
							      Global.GlobalSearchList.add(sb2);
								
					        	 
					        }
				        
				        	
				        
				        }
				        // Flashcard entries are added when the card flag is set; their ids end
				        // with the flashcard HTML path.
				        if(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).isCardbool()){
				        	int flashcardsiz=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().size();
				        	for(int k=0;k<flashcardsiz;k++){
				        		int orderno=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getOrderno();
				        		int taskid=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getTaksid();
								String flashcardpath=Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getFlashcardlist().get(k).getFlashcardhtmlview();
					        	 SearchBean sb2=new SearchBean();
							     sb2.setTitle(Global.winobj.appobj.get(i-1).getChepterlist().get(j-1).getSubtitle());
							     sb2.setImage("flashcard");
							     if(gas.isTablet()){
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.flashcard");
								}else{
									sb2.setTargetIntent("com.vellanex.elecanddigitalelec.flashcard_slab");
								}
								  sb2.setId(String.valueOf(i)+"&"+String.valueOf(j)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+flashcardpath);
							      Global.GlobalSearchList.add(sb2);
								
					        	 
					        }
				        
				        
				        }
				      
				     }
					
					 }
				
				
				
			}else{
				// Single-app layout: i counts chapters of appobj.get(0), but its bound is still
				// getTotalModule(). A total above the chapter count throws and ends the build
				// through the catch.
				for(int i=1;i<=gas.getTotalModule();i++){

					SearchBean sb=new SearchBean();
					sb.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
					sb.setImage(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubimageview());
					// Here the top-level id is the chapter index alone, and the target is the
					// chapter activity, not the module-level one.
					sb.setId(String.valueOf(i));
					if(gas.isTablet()){
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivity");
					}else{
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.halfCircleOuterActivity_slab");
					}
					Global.GlobalSearchList.add(sb);
					// Logging only; the value read does not affect which entries are added.
					Log.d("submodulelength","submodulelength"+sharedPreferences.getInt("totalsubmodule_"+Global.appid+"_"+i+"_"+userKey+"_", 0));
				      
					
			       
					
					// No chapter loop in this branch; each item hangs directly off the top-level
					// chapter i.
					if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isVideobool()){
			        	
			        	int videosiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().size();
			        	for(int k=0;k<videosiz;k++){
			        		int videoorderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getOrderno();
			        		int videotaskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getTaskid();
			        		
			        		
			        		
				        		// first link containing "hd" wins, otherwise the SD link
				        		String finalvideolink=null;
								if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getStreamingvideo();
									 
								}
								else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHdvideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
								
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getMobilevideo();
								}else if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo().contains("hd")){
									 finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getHttpvideo();
								}else{
									finalvideolink=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getVideolist().get(k).getSdvideo();
								}

							     
				        	 SearchBean sb2=new SearchBean();
						     sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						     sb2.setImage("video");
						     if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.videoViewActivity");
							}else{
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.videoViewActivity_slab");
							}
						      // Ids here have four parts: chapter, orderno, taskid, link, e.g.
						      // "3&5&17&" followed by the link. That is one part fewer than in the
						      // multi-app branch, so a reader of the id must know which layout
						      // built it.
						      sb2.setId(String.valueOf(i)+"&"+String.valueOf(videoorderno)+"&"+String.valueOf(videotaskid)+"&"+finalvideolink);
						      Global.GlobalSearchList.add(sb2);
							
				        	 
				        }
			        
			        	
			        }
					if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isQuizbool()){
			        	int quizsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().size();
			        	for(int k=0;k<quizsiz;k++){
			        		int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getOrderno();
			        		int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getTaksid();
							String quizpath=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getQuizlist().get(k).getQuizhtmlview();
				        	 SearchBean sb2=new SearchBean();
						     sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						     sb2.setImage("quiz");
						     if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.newQuiz");
							}else{
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.newQuiz_slab");
							}
						   
						      // Four-part quiz id: chapter, orderno, taskid, quiz path.
						      sb2.setId(String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+quizpath);
						      Global.GlobalSearchList.add(sb2);
							
				        	 
				        }
			        
			        	
			        }
					
					if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isTutorialbool()){
			        	
			        	int tutorialsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().size();
			        	for(int k=0;k<tutorialsiz;k++){
			        		int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getOrderno();
			        		int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getTaksid();
							String tutorialpath=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getTutoriallist().get(k).getTutorialhtmlview();
				        	 SearchBean sb2=new SearchBean();
						     sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						     sb2.setImage("tutorial");
						     if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.tutorialActivity");
							}else{
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.tutorialActivity_slab");
							}
							  // Four-part tutorial id, matching the quiz layout in this branch.
							  sb2.setId(String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+tutorialpath);
						      Global.GlobalSearchList.add(sb2);
							
				        	 
				        }
			        
			        	
			        
			        }
					if(Global.winobj.appobj.get(0).getChepterlist().get(i-1).isCardbool()){
			        	int flashcardsiz=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().size();
			        	for(int k=0;k<flashcardsiz;k++){
			        		int orderno=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getOrderno();
			        		int taskid=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getTaksid();
							String flashcardpath=Global.winobj.appobj.get(0).getChepterlist().get(i-1).getFlashcardlist().get(k).getFlashcardhtmlview();
				        	 SearchBean sb2=new SearchBean();
						     sb2.setTitle(Global.winobj.appobj.get(0).getChepterlist().get(i-1).getSubtitle());
						     sb2.setImage("flashcard");
						     if(gas.isTablet()){
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.flashcard");
							}else{
								sb2.setTargetIntent("com.vellanex.elecanddigitalelec.flashcard_slab");
							}
							  // Four-part flashcard id ending with the flashcard HTML path.
							  sb2.setId(String.valueOf(i)+"&"+String.valueOf(orderno)+"&"+String.valueOf(taskid)+"&"+flashcardpath);
						      Global.GlobalSearchList.add(sb2);
							
				        	 
				        }
			        
			        
			        }
			        
				      
				     }
				
				
				
				
			}
			
		}
			
		}catch(Exception e){}
		
	}
	
	/**
	 * Builds a channel-level index for the root at Global.rootid: one entry per channel followed
	 * by one entry per subject in that channel. An invalid rootid throws, and the exception is
	 * dropped by the catch.
	 */
	void getDataForGlobalSearchchannel(){
		try{
			// Flag 1 marks the channel scope and is set even when the list is kept.
			Global.searchflag=1;
			if(Global.GlobalSearchList.size()<=0){
				Log.d("channela size", "channelsize"+Global.rootarray.get(Global.rootid).getRootchannelBeans().size());
				
				for(int i=0;i<Global.rootarray.get(Global.rootid).getRootchannelBeans().size();i++){
					
					SearchBean sb=new SearchBean();
					sb.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelTitle());
					sb.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getChannelimage());
					// Channel ids are 0-based, unlike the 1-based module ids built above.
					sb.setId(String.valueOf(i));
					if(gas.isTablet()){
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.goSalesTrainActivity");
					}else{
						sb.setTargetIntent("com.vellanex.elecanddigitalelec.goSalesTrainActivity_slab");
					}
					Global.GlobalSearchList.add(sb);
					
				// Subject entries come right after their channel, so the list reads channel, its
				// subjects, then the next channel.
				for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().size();j++){
					SearchBean sb1=new SearchBean();
					sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(i).getSubjectlist().get(j).getImagename());
					// Subject ids join channel and subject indexes, e.g. "0&2" for the third
					// subject of the first channel.
					sb1.setId(String.valueOf(i)+"&"+String.valueOf(j));
					if(gas.isTablet()){
						sb1.setTargetIntent("com.vellanex.elecanddigitalelec.module");
					}else{
						sb1.setTargetIntent("com.vellanex.elecanddigitalelec.module_slab");
					}
					Global.GlobalSearchList.add(sb1);
					
					
				   }
				
			  }
				
				
			}
				
				
			}catch(Exception e){}
			
		}
	
	/**
	 * Builds a subject-only index for the channel at Global.channelid under root Global.rootid,
	 * setting flag 2 first. Bad indexes throw, and the exception is dropped silently.
	 */
	void getDataForGlobalSearchSubject(){
		try{
			Global.searchflag=2;
			if(Global.GlobalSearchList.size()<=0){
			// The subject count is read again through the full chain on every test of the loop
			// condition.
			for(int j=0;j<Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().size();j++){
				SearchBean sb1=new SearchBean();
				Log.d("loop", "loop"+Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
				sb1.setTitle(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getSubjectname());
				sb1.setImage(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(j).getImagename());
				// The id is just the 0-based subject index; the channel is implied by
				// Global.channelid when the entry is built.
				sb1.setId(String.valueOf(j));
				if(gas.isTablet()){
					sb1.setTargetIntent("com.vellanex.elecanddigitalelec.module");
				}else{
					sb1.setTargetIntent("com.vellanex.elecanddigitalelec.module_slab");
				}
				Global.GlobalSearchList.add(sb1);
				
			
			}
			// Logs the final size, which includes entries only when the list was empty on entry.
			Log.d("list size", "list size"+Global.GlobalSearchList.size());
			
		}
			
			
		}catch(Exception e){}
		
	}
	
	
	
   
}
