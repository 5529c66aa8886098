-- After ia-sample.sql: the database at level 5300, the level from which the program flows editor
-- works (the tables and the procedure CIUSPTF1 it reads are in ia-schema.sql). The client still
-- accepts it (its minimum level 5200 is one the client reads); views written for level 5200 read
-- the attribute lists of their first level at 5300.
UPDATE CIU.CIU_VERSION SET EXP_LATEST_VER = '5300', VER_CUST_DESC = 'Level 5.3';
