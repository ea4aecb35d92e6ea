-- The test data: one owner, three list containers (V2 multi-list, V1 multi-list, V1 single-list), each with a
-- hosted recipient list and a list-server list, a few subscribers, one sent mailing per container.
INSERT INTO OWNER VALUES (1, 'demo', FALSE, 'https://lists.example.com/');

INSERT INTO LIST_CONTAINER (SEQ_NO, OWNER_REF, NAME, DISPLAY_NAME, PUBLIC_DESCRIPTION, FAMILY, MEMBERSHIP_MODE, SINGLE_LIST_REF,
	QUICK_LOGIN_ALLOWED, ADMIN_MAIL_FROM) VALUES
	(1, 1, 'news', 'Town News', 'News and events of the town.', 'V2', 'MULTIPLE', NULL, TRUE, 'news-admin@example.com'),
	(2, 1, 'clubs', 'Sports Clubs', 'Mailings of the sports clubs.', 'V1', 'MULTIPLE', NULL, FALSE, 'clubs-admin@example.com'),
	(3, 1, 'garden', 'Garden Letter', 'A weekly letter for gardeners.', 'V1', 'SINGLE', 6, FALSE, 'garden-admin@example.com');

INSERT INTO HOSTED_LIST (SEQ_NO, CONTAINER_REF, KIND, NAME, TITLE, DESCRIPTION, TOPICS) VALUES
	(1, 1, 'HRL', 'NEWS-LETTER', 'Town newsletter', 'The monthly newsletter of the town.', NULL),
	(2, 1, 'HLL', 'NEWS-TALK', 'Town talk', 'A discussion list about the town.', 'Traffic,Schools,Events'),
	(3, 2, 'HRL', 'CLUB-NEWS', 'Club news', 'News from all clubs.', NULL),
	(4, 2, 'HLL', 'CLUB-TALK', 'Club talk', 'A discussion list for club members.', 'Football,Tennis'),
	(5, 3, 'HRL', 'GARDEN-OFFERS', 'Garden offers', 'Offers of the garden shops.', NULL),
	(6, 3, 'HLL', 'GARDEN-L', 'Garden letter', 'The weekly garden letter and its discussion.', 'Vegetables,Flowers');

INSERT INTO USER_COLUMN (CONTAINER_REF, LIST_REF, POSITION, NAME, DISPLAY_NAME, DATA_TYPE, INPUT_TYPE, SELECTION_ENTRIES) VALUES
	(1, NULL, 0, 'EMAIL', 'Email address', 'STRING', 'REQUIRED', NULL),
	(1, NULL, 1, 'FIRST_NAME', 'First name', 'STRING', 'OPTIONAL', NULL),
	(1, NULL, 2, 'LAST_NAME', 'Last name', 'STRING', 'REQUIRED', NULL),
	(2, NULL, 0, 'EMAIL', 'Email address', 'STRING', 'REQUIRED', NULL),
	(2, NULL, 1, 'FIRST_NAME', 'First name', 'STRING', 'OPTIONAL', NULL),
	(2, NULL, 2, 'LAST_NAME', 'Last name', 'STRING', 'OPTIONAL', NULL),
	(3, NULL, 0, 'EMAIL', 'Email address', 'STRING', 'REQUIRED', NULL),
	(3, NULL, 1, 'FIRST_NAME', 'First name', 'STRING', 'OPTIONAL', NULL),
	(NULL, 1, 0, 'DISTRICT', 'District', 'SINGLE_VALUE_SUGGESTION_LIST', 'OPTIONAL', 'North|South|East|West'),
	(NULL, 3, 0, 'CLUB', 'Your club', 'STRING', 'REQUIRED', NULL),
	(NULL, 5, 0, 'POSTCODE', 'Postcode', 'STRING', 'OPTIONAL', NULL),
	(NULL, 4, 0, 'AGE', 'Age', 'LONG', 'OPTIONAL', NULL),
	(NULL, 4, 1, 'SPORTS', 'Sports you play', 'MULTI_VALUE_SUGGESTION_LIST', 'OPTIONAL', 'Football|Tennis|Swimming'),
	(NULL, 4, 2, 'TRAINER', 'I am a trainer', 'BOOLEAN', 'OPTIONAL', NULL);
INSERT INTO USER_COLUMN (CONTAINER_REF, LIST_REF, POSITION, NAME, DISPLAY_NAME, DATA_TYPE, INPUT_TYPE, PREDEFINED_TYPE) VALUES
	(NULL, 4, 3, 'PLAIN_TEXT', 'Mail format', 'BOOLEAN', 'OPTIONAL', 'TEXT_ONLY');

INSERT INTO SUBSCRIBER (SEQ_NO, CONTAINER_REF, ADDRESS, PASSWORD, SYSTEM_PASSWORD) VALUES
	(1, 1, 'anna@example.com', 'anna-pw', 'SYS-ANNA'),
	(2, 1, 'ben@example.com', 'ben-pw', 'SYS-BEN'),
	(3, 2, 'carl@example.com', 'carl-pw', 'SYS-CARL'),
	(4, 3, 'dora@example.com', 'dora-pw', 'SYS-DORA');
-- they leave lists by the unsubscribe routes: eve on both lists of 1, fay on both of 2, gus on club talk, hal and
-- ida on the garden letter
INSERT INTO SUBSCRIBER (SEQ_NO, CONTAINER_REF, ADDRESS, PASSWORD, SYSTEM_PASSWORD) VALUES
	(5, 1, 'eve@example.com', 'eve-pw', 'SYS-EVE'),
	(6, 2, 'fay@example.com', 'fay-pw', 'SYS-FAY'),
	(7, 2, 'gus@example.com', 'gus-pw', 'SYS-GUS'),
	(8, 3, 'hal@example.com', 'hal-pw', 'SYS-HAL'),
	(9, 3, 'ida@example.com', 'ida-pw', 'SYS-IDA');
INSERT INTO LIST_MEMBER (LIST_REF, SUBSCRIBER_REF) VALUES (1, 5), (3, 6);
INSERT INTO LISTSERV_SUBSCRIPTION (LIST_REF, ADDRESS, PASSWORD, TOPICS) VALUES (2, 'eve@example.com', 'eve-ls', 'Events'),
	(4, 'fay@example.com', 'fay-ls', 'Tennis'), (4, 'gus@example.com', 'gus-ls', 'Football'), (6, 'hal@example.com', 'hal-ls', 'Vegetables'),
	(6, 'ida@example.com', 'ida-ls', 'Flowers');
ALTER TABLE SUBSCRIBER ALTER COLUMN SEQ_NO RESTART WITH 100;

INSERT INTO SUBSCRIBER_VALUE VALUES (1, 'FIRST_NAME', 'Anna'), (1, 'LAST_NAME', 'Adams'), (2, 'LAST_NAME', 'Brown'), (3, 'FIRST_NAME', 'Carl'),
	(4, 'FIRST_NAME', 'Dora');

-- anna: newsletter and town talk; ben: container only; carl: club news; dora: garden letter
INSERT INTO LIST_MEMBER (LIST_REF, SUBSCRIBER_REF) VALUES (1, 1), (3, 3);
INSERT INTO LISTSERV_SUBSCRIPTION (LIST_REF, ADDRESS, PASSWORD, TOPICS) VALUES (2, 'anna@example.com', 'anna-ls', 'Traffic'),
	(6, 'dora@example.com', 'dora-ls', 'Flowers');

INSERT INTO LUI_USER VALUES (1, 'editor');
-- JOB-1 went to the town newsletter (anna), JOB-2 to the club news list (carl), JOB-3 to all subscribers of the garden container (dora)
INSERT INTO MAIL_JOB VALUES ('JOB-1', 1, 'SENT', 'Town newsletter, May', 1, 1, NULL),
	('JOB-2', 1, 'SENT', 'Club news, June', 1, 3, NULL),
	('JOB-3', 1, 'SENT', 'Garden letter, week 23', 1, NULL, 3);
