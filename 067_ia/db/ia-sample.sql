-- Sample rows for the database stand-in, after ia-schema.sql: a database level the client accepts
-- (so that a connection from the program passes its version check) and a few recorded uses.
INSERT INTO CIU.CIU_VERSION VALUES ('5200', '5200', '', 'Level 5.2');

INSERT INTO CIU.CIU_CICS_DATA (APPLID, TRANSID, PROGRAM, FUNCTION, TYPE, OBJECT) VALUES
  ('IYK2Z1V1', 'PAY1', 'PAYPGM', 'READ', 'FILE', 'PAYFILE'),
  ('IYK2Z1V1', 'PAY1', 'PAYPGM', 'WRITEQ TS', 'TS', 'PAYQ'),
  ('IYK2Z1V2', 'PAY2', 'PAYPGM', 'LINK', 'PROGRAM', 'TAXPGM'),
  ('IYK2Z1V1', 'HR01', 'HRPGM', 'READ', 'FILE', 'HRFILE');

INSERT INTO CIU.CIU_RESOURCE (APPLID, TYPE, OBJECT) VALUES
  ('IYK2Z1V1', 'PROGRAM', 'PAYPGM'),
  ('IYK2Z1V2', 'PROGRAM', 'PAYPGM'),
  ('IYK2Z1V2', 'PROGRAM', 'HRPGM');
