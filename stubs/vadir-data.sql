-- Stands in for the content of the VADIR database: a few sample persons and their service periods.
-- Smith has two periods, Jones none; the two Browns share a last name and a date of birth.
MERGE INTO PERSON KEY (PERSON_ID) VALUES
	(1, '111223333', 'John', 'Smith', DATE '1950-01-01'),
	(2, '222334444', 'Mary', 'Jones', DATE '1960-02-02'),
	(3, '333445555', 'Ann', 'Brown', DATE '1970-03-03'),
	(4, '444556666', 'Bob', 'Brown', DATE '1970-03-03');

MERGE INTO SERVICE_PERIOD KEY (PERSON_ID, BEGIN_DATE) VALUES
	(1, 'Army', DATE '1968-06-01', DATE '1972-05-31'),
	(1, 'Navy', DATE '1975-01-15', DATE '1990-01-14'),
	(3, 'Air Force', DATE '1988-09-01', DATE '1992-08-31'),
	(4, 'Marine Corps', DATE '1989-04-01', NULL);
