-- Reads LZO files of base64 RawLog lines ($input) with the project's Pig loader, then the same lines
-- through BASE64_DECODE and RawLogProtobufBytesToTuple. Pig's local mode reads no core-site.xml, so
-- the LZOP codec is named here.
SET io.compression.codecs 'com.hadoop.compression.lzo.LzopCodec';
logs = LOAD '$input' USING com.ralbenia.carpenter.pig.load.LzoRawLogProtobufB64LinePigLoader();
DESCRIBE logs;
DUMP logs;
lines = LOAD '$input' AS (line:chararray);
decoded = FOREACH lines GENERATE com.ralbenia.carpenter.pig.piggybank.RawLogProtobufBytesToTuple(
    com.ralbenia.carpenter.pig.piggybank.BASE64_DECODE(line)) AS log;
DUMP decoded;
