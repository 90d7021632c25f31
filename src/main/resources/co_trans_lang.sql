-- 다국어 Label / Message table and the common messages the library reads.
-- Safe to run again: the table is kept, the common messages are written anew.

CREATE TABLE IF NOT EXISTS CO_TRANS_LANG (
	PROGRAM_ID   VARCHAR(50)  NOT NULL,
	OBJECT_ID    VARCHAR(100) NOT NULL,
	PROGRAM_TYPE VARCHAR(20),
	KO_NM        VARCHAR(2000),
	KOREPLANG    VARCHAR(2000),
	MN_NM        VARCHAR(2000),
	MNREPLANG    VARCHAR(2000),
	EN_NM        VARCHAR(2000),
	ENREPLANG    VARCHAR(2000),
	KM_NM        VARCHAR(2000),
	KMREPLANG    VARCHAR(2000),
	MK_NM        VARCHAR(2000),
	MKREPLANG    VARCHAR(2000),
	PRIMARY KEY (PROGRAM_ID, OBJECT_ID)
);

DELETE FROM CO_TRANS_LANG WHERE PROGRAM_ID = 'CO_COMMON_MSG';

INSERT INTO CO_TRANS_LANG (PROGRAM_ID, OBJECT_ID, PROGRAM_TYPE, KO_NM, KOREPLANG, MN_NM, MNREPLANG, EN_NM, ENREPLANG) VALUES
('CO_COMMON_MSG', '10159', 'java', '전체: {0}건 / 현재: {0}페이지 / 페이지수: {0}', '전체: {0}건 / 현재: {0}페이지 / 페이지수: {0}',
	'Нийт: {0} / Хуудас: {0} / Хуудасны тоо: {0}', 'Нийт: {0} / Хуудас: {0} / Хуудасны тоо: {0}',
	'Total: {0} / Page: {0} / Pages: {0}', 'Total: {0} / Page: {0} / Pages: {0}'),
('CO_COMMON_MSG', '10169', 'java', '조회결과: {0}건', '조회결과: {0}건',
	'Хайлтын үр дүн: {0}', 'Хайлтын үр дүн: {0}',
	'Results: {0}', 'Results: {0}'),
('CO_COMMON_MSG', '10330', 'java', '확인', '확인', 'Батлах', 'Батлах', 'Confirm', 'Confirm'),
('CO_COMMON_MSG', '20020', 'java', '처리되었습니다.', '처리되었습니다.',
	'Хүсэлтийг боловсрууллаа.', 'Хүсэлтийг боловсрууллаа.',
	'Your request has been processed.', 'Your request has been processed.');
