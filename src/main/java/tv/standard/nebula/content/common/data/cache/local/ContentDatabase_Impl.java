package tv.standard.nebula.content.common.data.cache.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao_Impl;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao_Impl;
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao;
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao_Impl;
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao;
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao_Impl;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao;
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao_Impl;
import tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao;
import tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao_Impl;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao_Impl;

/**
 * Room's implementation of ContentDatabase at version 43. The tables and columns are the ones the
 * migrations in ContentDatabase leave behind and the DAO implementations read and write; the
 * playlist tables are the ones PlaylistDao queries. VideoDetailEntity is a view over Video,
 * ContentDownload, Playback and Channel, with the same SQL the migrations create it with, so that
 * the view check after a migration passes. Each DAO is created once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentDatabase_Impl extends ContentDatabase {
  private volatile VideoDao _videoDao;

  private volatile ChannelDao _channelDao;

  private volatile ContentDao _contentDao;

  private volatile DownloadedDao _downloadedDao;

  private volatile PlaylistDao _playlistDao;

  private volatile CategoryDao _categoryDao;

  private volatile PodcastDao _podcastDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(43) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `videoUuid` TEXT NOT NULL, `playListId` TEXT NOT NULL, `duration` REAL NOT NULL, `duration_to_complete` REAL NOT NULL, `published_at` TEXT NOT NULL, `update_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `thumbnail_big_url` TEXT, `thumbnail_url` TEXT, `short_description` TEXT NOT NULL, `full_description` TEXT NOT NULL, `title` TEXT NOT NULL, `friendly_title` TEXT NOT NULL, `isUnwatched` INTEGER NOT NULL, `isPlus` INTEGER NOT NULL, `isNebulaFirst` INTEGER NOT NULL, `isOriginal` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `watchLater` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `banner` TEXT NOT NULL, `avatar` TEXT NOT NULL, `featured` TEXT, `hero` TEXT, `mobile_hero` TEXT, `merch_collection` TEXT, `created_at` TEXT, `updated_at` TEXT, `playlist_id` TEXT NOT NULL, `title` TEXT NOT NULL, `friendly_title` TEXT NOT NULL, `bio` TEXT, `genre` TEXT, `following` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `category_slug` TEXT, `category_title` TEXT, `categories` TEXT NOT NULL, `share_url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialLink` (`id` TEXT NOT NULL, `channelId` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentDownload` (`id` TEXT NOT NULL, `videoSlug` TEXT NOT NULL, `uuid` TEXT NOT NULL, `indexId` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `videoUuid` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelUuid` TEXT NOT NULL, `playListId` TEXT NOT NULL, `duration` REAL NOT NULL, `durationToComplete` REAL NOT NULL, `publishedAt` TEXT NOT NULL, `thumbnailBigUrl` TEXT, `thumbnailUrl` TEXT, `shortDescription` TEXT NOT NULL, `fullDescription` TEXT NOT NULL, `title` TEXT NOT NULL, `friendlyTitle` TEXT NOT NULL, `channelName` TEXT, `channelIcon` TEXT, `categoryName` TEXT, `isDownloaded` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `manifestUrl` TEXT, `castUrl` TEXT, `downloadUrl` TEXT, `isHLSDownload` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `isPlus` INTEGER NOT NULL, `isNebulaFirst` INTEGER NOT NULL, `isOriginal` INTEGER NOT NULL, `shareUrl` TEXT, `watchLater` INTEGER NOT NULL, `isPlayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Playback` (`videoId` TEXT NOT NULL, `playTime` INTEGER NOT NULL, `isPlayed` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `slug` TEXT NOT NULL, `type` TEXT NOT NULL, `externalId` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`playlist_uuid` TEXT NOT NULL, `position` INTEGER NOT NULL, `parent_playlist_title` TEXT, `item_count` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `friendly_title` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`playlist_uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_image` (`id` TEXT NOT NULL, `playlist_id` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `layout` TEXT NOT NULL, `caption` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_thumbnail` (`playlist_id` TEXT NOT NULL, `url` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `name` TEXT, `aspect_ratio` REAL, PRIMARY KEY(`playlist_id`, `url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EpisodeDetailEntity` (`id` TEXT NOT NULL, `showName` TEXT NOT NULL, `slug` TEXT NOT NULL, `seriesSlug` TEXT NOT NULL, `seriesUuid` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `durationToComplete` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `published` TEXT NOT NULL, `url` TEXT NOT NULL, `assetsUrl` TEXT, `isDownloaded` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `shareUrl` TEXT NOT NULL, `playedTime` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `saved` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE VIEW `VideoDetailEntity` AS SELECT video.id, video.channelId, video.videoUuid, video.playListId, video.duration, video.duration_to_complete as durationToComplete, video.published_at as publishedAt, video.update_at as updatedAt, video.created_at as createdAt, video.thumbnail_big_url as thumbnailBigUrl, video.thumbnail_url as thumbnailUrl, video.short_description as shortDescription, video.full_description as fullDescription, video.title, video.friendly_title as friendlyTitle, video.isUnwatched, ContentDownload.isDownloaded as isDownloaded, ContentDownload.isDownloading as isDownloading, ContentDownload.downloadUrl as downloadUrl, Playback.isPlayed as isPlayed, video.playTime as playTime, Channel.title as channelName, Channel.avatar as channelIcon, Channel.genre as categoryName, video.isPlus as isPlus, video.isNebulaFirst as isNebulaFirst, video.isOriginal as isOriginal, video.watchLater as watchLater, video.shareUrl as shareUrl FROM Video LEFT JOIN ContentDownload ON Video.id = ContentDownload.id LEFT JOIN Playback ON Video.id = Playback.videoId LEFT JOIN Channel ON Channel.channelId = Video.channelId");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7aa2c04b7875f33bb92ca1b3a4a4ab13')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Video`");
        db.execSQL("DROP TABLE IF EXISTS `Channel`");
        db.execSQL("DROP TABLE IF EXISTS `SocialLink`");
        db.execSQL("DROP TABLE IF EXISTS `ContentDownload`");
        db.execSQL("DROP TABLE IF EXISTS `Playback`");
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `playlist`");
        db.execSQL("DROP TABLE IF EXISTS `playlist_image`");
        db.execSQL("DROP TABLE IF EXISTS `playlist_thumbnail`");
        db.execSQL("DROP TABLE IF EXISTS `EpisodeDetailEntity`");
        db.execSQL("DROP VIEW IF EXISTS `VideoDetailEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Runs after every migration: each table must have exactly these columns, affinities,
       * NOT NULL flags and primary keys, or opening fails. Defaults are not compared.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(22);
        _columnsVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoUuid", new TableInfo.Column("videoUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("duration_to_complete", new TableInfo.Column("duration_to_complete", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("published_at", new TableInfo.Column("published_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("update_at", new TableInfo.Column("update_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("thumbnail_big_url", new TableInfo.Column("thumbnail_big_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("short_description", new TableInfo.Column("short_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("full_description", new TableInfo.Column("full_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("friendly_title", new TableInfo.Column("friendly_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isUnwatched", new TableInfo.Column("isUnwatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isPlus", new TableInfo.Column("isPlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isNebulaFirst", new TableInfo.Column("isNebulaFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isOriginal", new TableInfo.Column("isOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("watchLater", new TableInfo.Column("watchLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(tv.standard.nebula.videos.shared.data.local.entities.VideoEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(21);
        _columnsChannel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("featured", new TableInfo.Column("featured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("hero", new TableInfo.Column("hero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("mobile_hero", new TableInfo.Column("mobile_hero", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("merch_collection", new TableInfo.Column("merch_collection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("friendly_title", new TableInfo.Column("friendly_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("category_slug", new TableInfo.Column("category_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(db, "Channel");
        if (!_infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialLink = new HashMap<String, TableInfo.Column>(4);
        _columnsSocialLink.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialLink.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialLink.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialLink = new TableInfo("SocialLink", _columnsSocialLink, _foreignKeysSocialLink, _indicesSocialLink);
        final TableInfo _existingSocialLink = TableInfo.read(db, "SocialLink");
        if (!_infoSocialLink.equals(_existingSocialLink)) {
          return new RoomOpenHelper.ValidationResult(false, "SocialLink(tv.standard.nebula.videos.shared.data.local.entities.SocialLinkEntity).\n"
                  + " Expected:\n" + _infoSocialLink + "\n"
                  + " Found:\n" + _existingSocialLink);
        }
        final HashMap<String, TableInfo.Column> _columnsContentDownload = new HashMap<String, TableInfo.Column>(35);
        _columnsContentDownload.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("videoSlug", new TableInfo.Column("videoSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("videoUuid", new TableInfo.Column("videoUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("channelUuid", new TableInfo.Column("channelUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("durationToComplete", new TableInfo.Column("durationToComplete", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("thumbnailBigUrl", new TableInfo.Column("thumbnailBigUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("fullDescription", new TableInfo.Column("fullDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("friendlyTitle", new TableInfo.Column("friendlyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("channelIcon", new TableInfo.Column("channelIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("manifestUrl", new TableInfo.Column("manifestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("castUrl", new TableInfo.Column("castUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isHLSDownload", new TableInfo.Column("isHLSDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isPlus", new TableInfo.Column("isPlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isNebulaFirst", new TableInfo.Column("isNebulaFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isOriginal", new TableInfo.Column("isOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("watchLater", new TableInfo.Column("watchLater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentDownload.put("isPlayed", new TableInfo.Column("isPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentDownload = new TableInfo("ContentDownload", _columnsContentDownload, _foreignKeysContentDownload, _indicesContentDownload);
        final TableInfo _existingContentDownload = TableInfo.read(db, "ContentDownload");
        if (!_infoContentDownload.equals(_existingContentDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentDownload(tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity).\n"
                  + " Expected:\n" + _infoContentDownload + "\n"
                  + " Found:\n" + _existingContentDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayback = new HashMap<String, TableInfo.Column>(5);
        _columnsPlayback.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayback.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayback.put("isPlayed", new TableInfo.Column("isPlayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayback.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayback.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayback = new TableInfo("Playback", _columnsPlayback, _foreignKeysPlayback, _indicesPlayback);
        final TableInfo _existingPlayback = TableInfo.read(db, "Playback");
        if (!_infoPlayback.equals(_existingPlayback)) {
          return new RoomOpenHelper.ValidationResult(false, "Playback(tv.standard.nebula.videos.shared.data.local.entities.PlaybackEntity).\n"
                  + " Expected:\n" + _infoPlayback + "\n"
                  + " Found:\n" + _existingPlayback);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(tv.standard.nebula.videos.shared.data.local.entities.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(8);
        _columnsPlaylist.put("playlist_uuid", new TableInfo.Column("playlist_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("parent_playlist_title", new TableInfo.Column("parent_playlist_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("item_count", new TableInfo.Column("item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("friendly_title", new TableInfo.Column("friendly_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylist.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(db, "playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist(tv.standard.nebula.videos.shared.data.local.entities.PlaylistEntity).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistImage = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaylistImage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistImage.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistImage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistImage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistImage.put("layout", new TableInfo.Column("layout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistImage = new TableInfo("playlist_image", _columnsPlaylistImage, _foreignKeysPlaylistImage, _indicesPlaylistImage);
        final TableInfo _existingPlaylistImage = TableInfo.read(db, "playlist_image");
        if (!_infoPlaylistImage.equals(_existingPlaylistImage)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_image(tv.standard.nebula.videos.shared.data.local.entities.PlaylistImageEntity).\n"
                  + " Expected:\n" + _infoPlaylistImage + "\n"
                  + " Found:\n" + _existingPlaylistImage);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylistThumbnail = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaylistThumbnail.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistThumbnail.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistThumbnail.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistThumbnail.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistThumbnail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaylistThumbnail.put("aspect_ratio", new TableInfo.Column("aspect_ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistThumbnail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistThumbnail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistThumbnail = new TableInfo("playlist_thumbnail", _columnsPlaylistThumbnail, _foreignKeysPlaylistThumbnail, _indicesPlaylistThumbnail);
        final TableInfo _existingPlaylistThumbnail = TableInfo.read(db, "playlist_thumbnail");
        if (!_infoPlaylistThumbnail.equals(_existingPlaylistThumbnail)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_thumbnail(tv.standard.nebula.videos.shared.data.local.entities.PlaylistThumbnailEntity).\n"
                  + " Expected:\n" + _infoPlaylistThumbnail + "\n"
                  + " Found:\n" + _existingPlaylistThumbnail);
        }
        final HashMap<String, TableInfo.Column> _columnsEpisodeDetailEntity = new HashMap<String, TableInfo.Column>(18);
        _columnsEpisodeDetailEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("showName", new TableInfo.Column("showName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("seriesSlug", new TableInfo.Column("seriesSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("seriesUuid", new TableInfo.Column("seriesUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("durationToComplete", new TableInfo.Column("durationToComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("published", new TableInfo.Column("published", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("assetsUrl", new TableInfo.Column("assetsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("playedTime", new TableInfo.Column("playedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeDetailEntity.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeDetailEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeDetailEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeDetailEntity = new TableInfo("EpisodeDetailEntity", _columnsEpisodeDetailEntity, _foreignKeysEpisodeDetailEntity, _indicesEpisodeDetailEntity);
        final TableInfo _existingEpisodeDetailEntity = TableInfo.read(db, "EpisodeDetailEntity");
        if (!_infoEpisodeDetailEntity.equals(_existingEpisodeDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EpisodeDetailEntity(tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity).\n"
                  + " Expected:\n" + _infoEpisodeDetailEntity + "\n"
                  + " Found:\n" + _existingEpisodeDetailEntity);
        }
        final ViewInfo _infoVideoDetailEntity = new ViewInfo("VideoDetailEntity", "CREATE VIEW `VideoDetailEntity` AS SELECT video.id, video.channelId, video.videoUuid, video.playListId, video.duration, video.duration_to_complete as durationToComplete, video.published_at as publishedAt, video.update_at as updatedAt, video.created_at as createdAt, video.thumbnail_big_url as thumbnailBigUrl, video.thumbnail_url as thumbnailUrl, video.short_description as shortDescription, video.full_description as fullDescription, video.title, video.friendly_title as friendlyTitle, video.isUnwatched, ContentDownload.isDownloaded as isDownloaded, ContentDownload.isDownloading as isDownloading, ContentDownload.downloadUrl as downloadUrl, Playback.isPlayed as isPlayed, video.playTime as playTime, Channel.title as channelName, Channel.avatar as channelIcon, Channel.genre as categoryName, video.isPlus as isPlus, video.isNebulaFirst as isNebulaFirst, video.isOriginal as isOriginal, video.watchLater as watchLater, video.shareUrl as shareUrl FROM Video LEFT JOIN ContentDownload ON Video.id = ContentDownload.id LEFT JOIN Playback ON Video.id = Playback.videoId LEFT JOIN Channel ON Channel.channelId = Video.channelId");
        final ViewInfo _existingVideoDetailEntity = ViewInfo.read(db, "VideoDetailEntity");
        if (!_infoVideoDetailEntity.equals(_existingVideoDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoDetailEntity(tv.standard.nebula.videos.shared.data.local.entities.VideoDetailEntity).\n"
                  + " Expected:\n" + _infoVideoDetailEntity + "\n"
                  + " Found:\n" + _existingVideoDetailEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7aa2c04b7875f33bb92ca1b3a4a4ab13", "6096a138ddf65319e8802b4a2082329e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(4);
    _tables.add("Video");
    _tables.add("ContentDownload");
    _tables.add("Playback");
    _tables.add("Channel");
    _viewTables.put("videodetailentity", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Video","Channel","SocialLink","ContentDownload","Playback","Category","playlist","playlist_image","playlist_thumbnail","EpisodeDetailEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `SocialLink`");
      _db.execSQL("DELETE FROM `ContentDownload`");
      _db.execSQL("DELETE FROM `Playback`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `playlist`");
      _db.execSQL("DELETE FROM `playlist_image`");
      _db.execSQL("DELETE FROM `playlist_thumbnail`");
      _db.execSQL("DELETE FROM `EpisodeDetailEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentDao.class, ContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedDao.class, DownloadedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PodcastDao.class, PodcastDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ContentDao contentDao() {
    if (_contentDao != null) {
      return _contentDao;
    } else {
      synchronized(this) {
        if(_contentDao == null) {
          _contentDao = new ContentDao_Impl(this);
        }
        return _contentDao;
      }
    }
  }

  @Override
  public DownloadedDao contentDownloadDao() {
    if (_downloadedDao != null) {
      return _downloadedDao;
    } else {
      synchronized(this) {
        if(_downloadedDao == null) {
          _downloadedDao = new DownloadedDao_Impl(this);
        }
        return _downloadedDao;
      }
    }
  }

  @Override
  public PlaylistDao playListDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public PodcastDao podcastDao() {
    if (_podcastDao != null) {
      return _podcastDao;
    } else {
      synchronized(this) {
        if(_podcastDao == null) {
          _podcastDao = new PodcastDao_Impl(this);
        }
        return _podcastDao;
      }
    }
  }
}
