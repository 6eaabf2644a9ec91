-- Hand-made rows of two products (ssp__db1, tianqi__db1) for the tables of sql/carpenter.sql.
INSERT INTO banner VALUES ('ssp', 'db1', '11', '12', '13', '14', '15', '16', '17');
INSERT INTO channel VALUES ('ssp', 'db1', '21', '22', '23');
INSERT INTO platform VALUES ('ssp', 'db1', 'Windows', '1', '1');
INSERT INTO browser VALUES ('ssp', 'db1', 'Firefox', '2', '1');
INSERT INTO language VALUES ('ssp', 'db1', 'en', '3');
INSERT INTO arc_mapping VALUES ('1', '34', '11', '91');
INSERT INTO track_site_config VALUES ('tianqi', 'db1', 's1', '16', '15');
INSERT INTO ad_data_import VALUES
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'banner', 'SELECT product_name, db_name, banner_id, banner_group_id, banner_pool_id, solution_id, campaign_id, advertiser_id, v_banner_id FROM banner WHERE product_name = ''ssp'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.BannerDBWritable'),
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'channel', 'SELECT product_name, db_name, channel_id, channel_group_id, channel_pool_id FROM channel WHERE product_name = ''ssp'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.ChannelDBWritable'),
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'platform', 'SELECT product_name, db_name, code, id, sort_key FROM platform WHERE product_name = ''ssp'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.PlatformDBWritable'),
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'browser', 'SELECT product_name, db_name, code, id, sort_key FROM browser WHERE product_name = ''ssp'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.BrowserDBWritable'),
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'language', 'SELECT product_name, db_name, code, id FROM language WHERE product_name = ''ssp'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.LanguageDBWritable'),
('ssp', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'arc_mapping', 'SELECT bs_id, res_type, bs_res_id, arc_res_id FROM arc_mapping WHERE $CONDITIONS', 'com.ralbenia.carpenter.mapreduce.io.ARCMappingDBWritable'),
('tianqi', 'db1', 'jdbc:mysql://127.0.0.1:3306/carpenter', 'carpenter', 'carpenter', 'track_site_config', 'SELECT product_name, db_name, site_code, advertiser_id, campaign_id FROM track_site_config WHERE product_name = ''tianqi'' AND db_name = ''db1'' AND $CONDITIONS', 'com.ralbenia.carpenter.tianqi.mapreduce.io.TrackSiteConfigDBWritable');
