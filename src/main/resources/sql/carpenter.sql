-- Tables of workflow.AdDataImport: the dimension tables (columns in the order of their record
-- classes in mapreduce/io and tianqi/mapreduce/io) and the import meta table (AdDataImportDBWritable).
CREATE TABLE banner (product_name VARCHAR(64), db_name VARCHAR(64), banner_id VARCHAR(64),
  banner_group_id VARCHAR(64), banner_pool_id VARCHAR(64), solution_id VARCHAR(64),
  campaign_id VARCHAR(64), advertiser_id VARCHAR(64), v_banner_id VARCHAR(64));
CREATE TABLE channel (product_name VARCHAR(64), db_name VARCHAR(64), channel_id VARCHAR(64),
  channel_group_id VARCHAR(64), channel_pool_id VARCHAR(64));
CREATE TABLE platform (product_name VARCHAR(64), db_name VARCHAR(64), code VARCHAR(255),
  id VARCHAR(64), sort_key VARCHAR(64));
CREATE TABLE browser (product_name VARCHAR(64), db_name VARCHAR(64), code VARCHAR(255),
  id VARCHAR(64), sort_key VARCHAR(64));
CREATE TABLE language (product_name VARCHAR(64), db_name VARCHAR(64), code VARCHAR(64),
  id VARCHAR(64));
CREATE TABLE track_site_config (product_name VARCHAR(64), db_name VARCHAR(64),
  site_code VARCHAR(64), advertiser_id VARCHAR(64), campaign_id VARCHAR(64));
CREATE TABLE arc_mapping (bs_id VARCHAR(64), res_type VARCHAR(64), bs_res_id VARCHAR(64),
  arc_res_id VARCHAR(64));
-- One row per query to import: query is a Sqoop free-form query (with $CONDITIONS) whose columns
-- are in the order of the record class java_classname.
CREATE TABLE ad_data_import (product_name VARCHAR(64), db_name VARCHAR(64),
  conn_string VARCHAR(255), user_name VARCHAR(64), password VARCHAR(64), query_name VARCHAR(64),
  query TEXT, java_classname VARCHAR(255));
