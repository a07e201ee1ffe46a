-- Stand-in for the legacy MySQL database "floradaten" (server db-server.example): the four
-- tables, with the columns the migrator.* programs read. Safe to run twice.

-- People, read by migrator.MigratePeople.
CREATE TABLE IF NOT EXISTS additional__pseudo_user (
	ID INT NOT NULL PRIMARY KEY,
	Nachname VARCHAR(255) NOT NULL DEFAULT '',
	Vorname VARCHAR(255) NOT NULL DEFAULT '',
	Email1 VARCHAR(255) NOT NULL DEFAULT '',
	Adresse1 VARCHAR(255),
	Adresse2 VARCHAR(255),
	PLZ VARCHAR(10),
	Ort VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- Point records with Gauss-Krueger coordinates (EPSG:31468), read by migrator.characeen.*.
CREATE TABLE IF NOT EXISTS chara_inputdata (
	global_ID INT NOT NULL PRIMARY KEY,
	ZEITRAUM DATE,
	RW INT,
	HW INT,
	UNSCH VARCHAR(255),
	FUNDORT VARCHAR(255),
	Finder INT,
	TAXNR INT,
	Status VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

-- Grid records (TK25 sheet and quadrant), read by migrator.characeen.mtb.*.
-- zeitraum is text: "dd.MM.yyyy" or a bare year such as "1987".
CREATE TABLE IF NOT EXISTS chara_original (
	myid INT NOT NULL PRIMARY KEY,
	taxnr INT NOT NULL,
	legnam VARCHAR(255),
	zeitraum VARCHAR(20),
	mtb VARCHAR(4),
	qu VARCHAR(4),
	fundort VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- Old taxon numbers and their new ones; new_taxnr NULL for those the programs map themselves.
CREATE TABLE IF NOT EXISTS chara_tax_original (
	taxnr INT NOT NULL PRIMARY KEY,
	new_taxnr INT NULL
) DEFAULT CHARSET=utf8mb4;
